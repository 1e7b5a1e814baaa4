/* Stand-in for MPAndroidChart (not served here). */
package com.github.mikephil.charting.components;

/**
 * The chart's description text; the app only switches it off.
 */
public class Description extends ComponentBase {
}
