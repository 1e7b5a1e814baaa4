/*
 * A name paired with a float value; home/findArchitecture returns a list of these.
 */
package com.example.avicanton.entity;

public class FindArchitectureEntity {

    private String name;
    private float value;

    public String getName() {
        return name;
    }

    public float getValue() {
        return value;
    }
}
