/* Stand-in for MPAndroidChart (not served here). */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private float mSpaceTop = 10f;
    private float mSpaceBottom = 10f;

    /**
     * Space above the highest value, in percent of the data's range.
     */
    public void setSpaceTop(float percent) {
        mSpaceTop = percent;
    }

    public void setSpaceBottom(float percent) {
        mSpaceBottom = percent;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float range = dataMax > dataMin ? dataMax - dataMin : Math.max(Math.abs(dataMax), 1f);
        super.calculate(dataMin - range * mSpaceBottom / 100f, dataMax + range * mSpaceTop / 100f);
    }

    public enum AxisDependency {
        LEFT
    }
}
