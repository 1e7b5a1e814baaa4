/*
 * Wraps one list of strings, consumePowerSeries, kept by reference as set and null until then; no
 * parsing happens here.
 */
package com.example.avicanton.entity;

import java.util.List;

public class MonthElectricEntity {

    /**
     * consumePowerSeries : []
     */

    private List<String> consumePowerSeries;

    public List<String> getConsumePowerSeries() {
        return consumePowerSeries;
    }

    public void setConsumePowerSeries(List<String> consumePowerSeries) {
        this.consumePowerSeries = consumePowerSeries;
    }
}
