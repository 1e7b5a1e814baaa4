/*
 * Read-only record of a name, a value kept as a string, and that value's unit.
 */
package com.example.avicanton.entity;

public class AppealEntity {

    private String name;
    private String data;
    private String unit;

    public String getName() {
        return name;
    }

    public String getData() {
        return data;
    }

    public String getUnit() {
        return unit;
    }
}
