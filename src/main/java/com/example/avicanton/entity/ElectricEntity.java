/*
 * A timestamp string paired with a float reading; several power and electricity requests return
 * lists of these.
 */
package com.example.avicanton.entity;

public class ElectricEntity {

    private String datetime;
    private float value;

    public String getDatetime() {
        return datetime;
    }

    public float getValue() {
        return value;
    }
}
