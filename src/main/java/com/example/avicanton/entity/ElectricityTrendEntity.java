/*
 * Wraps two string lists, trend series A and B, as one value. The setters keep the given list
 * references as they are, with no copy, length check or numeric conversion, and either list is
 * null until it is set.
 */
package com.example.avicanton.entity;

import java.util.List;

public class ElectricityTrendEntity {
    /**
     * electricTrendSeriesA : []
     * electricTrendSeriesB : []
     */

    private List<String> electricTrendSeriesA;
    private List<String> electricTrendSeriesB;

    public List<String> getElectricTrendSeriesA() {
        return electricTrendSeriesA;
    }

    public void setElectricTrendSeriesA(List<String> electricTrendSeriesA) {
        this.electricTrendSeriesA = electricTrendSeriesA;
    }

    public List<String> getElectricTrendSeriesB() {
        return electricTrendSeriesB;
    }

    public void setElectricTrendSeriesB(List<String> electricTrendSeriesB) {
        this.electricTrendSeriesB = electricTrendSeriesB;
    }
}
