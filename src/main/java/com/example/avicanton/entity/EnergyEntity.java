/*
 * Page of energy records returned by energy/selectPage. Only the nested RecordsDTO, which holds an
 * energy name and its unit, is Serializable; the page itself is not.
 */
package com.example.avicanton.entity;

import java.io.Serializable;
import java.util.List;

public class EnergyEntity {

    private List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public static class RecordsDTO implements Serializable {

        private String energyName;
        private String unit;

        public String getEnergyName() {
            return energyName;
        }

        public String getUnit() {
            return unit;
        }
    }
}
