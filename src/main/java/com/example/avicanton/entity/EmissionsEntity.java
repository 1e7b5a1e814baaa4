/*
 * Combines five annual summary strings with two string lists, mceSeriesA and mceSeriesB, in one
 * bean read and written through plain accessors. The scalar fields are stored as text and the
 * lists are kept by reference, so the class neither parses numbers nor checks that the two series
 * have matching lengths. Every field is null until its setter runs.
 */
package com.example.avicanton.entity;

import java.util.List;

public class EmissionsEntity {

    private String annualEmissions;
    /**
     * annualEmissions, annualAccounting, annualPlan and annualQuota are independent stored values;
     * no accessor compares or sums them.
     */
    private String annualAccounting;
    private String annualPlan;
    private String annualQuota;
    private String yearOnYear;
    private List<String> mceSeriesA;
    private List<String> mceSeriesB;

    public String getAnnualEmissions() {
        return annualEmissions;
    }

    public void setAnnualEmissions(String annualEmissions) {
        this.annualEmissions = annualEmissions;
    }

    public String getAnnualAccounting() {
        return annualAccounting;
    }

    public void setAnnualAccounting(String annualAccounting) {
        this.annualAccounting = annualAccounting;
    }

    public String getAnnualPlan() {
        return annualPlan;
    }

    public void setAnnualPlan(String annualPlan) {
        this.annualPlan = annualPlan;
    }

    public String getAnnualQuota() {
        return annualQuota;
    }

    public void setAnnualQuota(String annualQuota) {
        this.annualQuota = annualQuota;
    }

    public String getYearOnYear() {
        return yearOnYear;
    }

    public void setYearOnYear(String yearOnYear) {
        this.yearOnYear = yearOnYear;
    }

    public List<String> getMceSeriesA() {
        return mceSeriesA;
    }

    public void setMceSeriesA(List<String> mceSeriesA) {
        this.mceSeriesA = mceSeriesA;
    }

    public List<String> getMceSeriesB() {
        return mceSeriesB;
    }

    public void setMceSeriesB(List<String> mceSeriesB) {
        this.mceSeriesB = mceSeriesB;
    }
}
