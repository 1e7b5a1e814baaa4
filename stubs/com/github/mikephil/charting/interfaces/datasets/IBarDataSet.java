/* Stand-in for MPAndroidChart (not served here). */
package com.github.mikephil.charting.interfaces.datasets;

/**
 * The type BarData takes its data sets as; BarDataSet is the only one.
 */
public interface IBarDataSet {
}
