/* Stand-in for MPAndroidChart (not served here). */
package com.github.mikephil.charting.animation;

/**
 * Handed to renderers as the library does; the stand-in does not animate, so it holds nothing.
 */
public class ChartAnimator {
}
