package com.example.avicanton.utils;

/**
 * Colours shared by the charts.
 */
public class LineChartBase {
    /**
     * Pastel colours for the air-quality bars, one per bar: PM2.5, CO2, VOC, 甲醛.
     */
    public static final int[] VORDIPLOM_COLORS = {
            0xFF8CC8F0, 0xFFF5D76E, 0xFF9ADBA0, 0xFFF2A7A7
    };
}
