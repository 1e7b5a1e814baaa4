/* Stand-in for MPAndroidChart (not served here). */
package com.github.mikephil.charting.data;

/**
 * An entry whose y is its high value.
 */
public class CandleEntry extends Entry {

    public CandleEntry(float x, float high) {
        super(x, high);
    }

    public float getHigh() {
        return getY();
    }
}
