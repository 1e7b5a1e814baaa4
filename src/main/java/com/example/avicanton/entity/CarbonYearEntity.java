/*
 * Response of carbon/findCarbon: separate last-year and this-year lists of float values, each
 * value wrapped in its own nested YearDTO.
 */
package com.example.avicanton.entity;

import java.util.List;

public class CarbonYearEntity {

    private List<YearDTO> lastYear;
    private List<YearDTO> thisYear;

    public List<YearDTO> getLastYear() {
        return lastYear;
    }

    public List<YearDTO> getThisYear() {
        return thisYear;
    }

    public static class YearDTO {

        private float value;

        public float getValue() {
            return value;
        }
    }
}
