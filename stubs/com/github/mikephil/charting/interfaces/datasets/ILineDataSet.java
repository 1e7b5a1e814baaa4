/* Stand-in for MPAndroidChart (not served here). */
package com.github.mikephil.charting.interfaces.datasets;

/**
 * The type LineData takes its data sets as; LineDataSet is the only one.
 */
public interface ILineDataSet {
}
