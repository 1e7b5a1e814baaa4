/*
 * Response of home/findTrend: one list of float values for this year and one for last year, each
 * value wrapped in the nested YearDTO.
 */
package com.example.avicanton.entity;

import java.util.List;

public class CarbonTrendEntity {

    private List<YearDTO> thisYear;
    private List<YearDTO> lastYear;

    public List<YearDTO> getThisYear() {
        return thisYear;
    }

    public List<YearDTO> getLastYear() {
        return lastYear;
    }

    public static class YearDTO {

        private float value;

        public float getValue() {
            return value;
        }
    }
}
