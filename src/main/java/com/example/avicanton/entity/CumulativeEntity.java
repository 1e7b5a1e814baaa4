/*
 * Holds running totals for the day, month and year alongside an annual quota, an annual plan and a
 * daily average, each kept as a string and read through plain accessors. The class keeps no
 * relation between them: annualAccumulation is not checked against annualQuota or annualPlan, and
 * averagDay is stored as given rather than derived from the totals.
 */
package com.example.avicanton.entity;

public class CumulativeEntity {

    private String dailyAccumulation;
    private String monthlyAccumulation;
    private String annualAccumulation;
    /**
     * Quota and plan are separate fields with no ordering rule between them, so a caller comparing
     * progress must parse both itself.
     */
    private String annualQuota;
    private String annualPlan;
    /**
     * The averagDay spelling is the JSON key the server sends, shared by the field and its
     * accessors.
     */
    private String averagDay;

    public String getDailyAccumulation() {
        return dailyAccumulation;
    }

    public void setDailyAccumulation(String dailyAccumulation) {
        this.dailyAccumulation = dailyAccumulation;
    }

    public String getMonthlyAccumulation() {
        return monthlyAccumulation;
    }

    public void setMonthlyAccumulation(String monthlyAccumulation) {
        this.monthlyAccumulation = monthlyAccumulation;
    }

    public String getAnnualAccumulation() {
        return annualAccumulation;
    }

    public void setAnnualAccumulation(String annualAccumulation) {
        this.annualAccumulation = annualAccumulation;
    }

    public String getAnnualQuota() {
        return annualQuota;
    }

    public void setAnnualQuota(String annualQuota) {
        this.annualQuota = annualQuota;
    }

    public String getAnnualPlan() {
        return annualPlan;
    }

    public void setAnnualPlan(String annualPlan) {
        this.annualPlan = annualPlan;
    }

    public String getAveragDay() {
        return averagDay;
    }

    public void setAveragDay(String averagDay) {
        this.averagDay = averagDay;
    }
}
