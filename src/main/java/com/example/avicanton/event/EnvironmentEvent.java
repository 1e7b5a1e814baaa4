/*
 * Event carrying one time string, fixed at construction.
 */
package com.example.avicanton.event;

public class EnvironmentEvent {

    private String time;

    public EnvironmentEvent(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }
}
