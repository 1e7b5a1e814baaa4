/* Stand-in for MPAndroidChart (not served here). */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    private XAxisPosition mPosition = XAxisPosition.BOTTOM;

    public XAxis() {
        // x values are entry positions, which the app's label formatters index by: whole steps at least
        mGranularityEnabled = true;
    }

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public enum XAxisPosition {
        BOTTOM
    }
}
