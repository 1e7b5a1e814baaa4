/*
 * Holds the list of records returned by the home/airPage request.
 */
package com.example.avicanton.entity;

import java.util.List;

public class AirPageEntity {

    private List<RecordsEntity> records;

    public List<RecordsEntity> getRecords() {
        return records;
    }
}
