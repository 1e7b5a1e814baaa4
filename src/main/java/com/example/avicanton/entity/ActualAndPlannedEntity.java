/*
 * Carries two lists of strings, series A and series B, as one value. The setters store the given
 * list references with no copy, and nothing checks the lists' lengths or contents, so pairing
 * entries by index and converting them to numbers are the caller's job.
 */
package com.example.avicanton.entity;

import java.util.List;

public class ActualAndPlannedEntity {
    /**
     * contrastSeriesA : []
     * contrastSeriesB : []
     */

    private List<String> contrastSeriesA;
    private List<String> contrastSeriesB;

    public List<String> getContrastSeriesA() {
        return contrastSeriesA;
    }

    public void setContrastSeriesA(List<String> contrastSeriesA) {
        this.contrastSeriesA = contrastSeriesA;
    }

    public List<String> getContrastSeriesB() {
        return contrastSeriesB;
    }

    public void setContrastSeriesB(List<String> contrastSeriesB) {
        this.contrastSeriesB = contrastSeriesB;
    }
}
