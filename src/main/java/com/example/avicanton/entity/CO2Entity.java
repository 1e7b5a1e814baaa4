/*
 * Holds figures for the current day, month and year, each beside a previous-period value and a
 * growth value, all as strings behind plain getters and setters. Nothing is computed here: every
 * growth field is stored as supplied and is never recalculated from the current and previous
 * values. Any unset field reads as null, so callers must check for null before parsing a number.
 */
package com.example.avicanton.entity;

public class CO2Entity {

    private String dailyEmissions;
    /**
     * Like the other Grew fields, this is stored text, and it does not change when dailyEmissions
     * or lastDailyEmissions is set.
     */
    private String dailyEmissionsGrew;
    private String monthExpenses;
    private String monthExpensesGrew;
    private String yearExpenses;
    private String yearExpensesGrew;
    /**
     * The lasYear spelling is the JSON key the server sends, so the field and both accessors keep
     * it.
     */
    private String lasYearExpenses;
    /**
     * The previous-day and previous-month values are declared after the yearly fields, but their
     * accessors sit beside the current values they pair with.
     */
    private String lastDailyEmissions;
    private String lastMonthExpenses;

    public String getDailyEmissions() {
        return dailyEmissions;
    }

    public void setDailyEmissions(String dailyEmissions) {
        this.dailyEmissions = dailyEmissions;
    }

    public String getLastDailyEmissions() {
        return lastDailyEmissions;
    }

    public void setLastDailyEmissions(String lastDailyEmissions) {
        this.lastDailyEmissions = lastDailyEmissions;
    }

    public String getDailyEmissionsGrew() {
        return dailyEmissionsGrew;
    }

    public void setDailyEmissionsGrew(String dailyEmissionsGrew) {
        this.dailyEmissionsGrew = dailyEmissionsGrew;
    }

    public String getMonthExpenses() {
        return monthExpenses;
    }

    public void setMonthExpenses(String monthExpenses) {
        this.monthExpenses = monthExpenses;
    }

    public String getLastMonthExpenses() {
        return lastMonthExpenses;
    }

    public void setLastMonthExpenses(String lastMonthExpenses) {
        this.lastMonthExpenses = lastMonthExpenses;
    }

    public String getMonthExpensesGrew() {
        return monthExpensesGrew;
    }

    public void setMonthExpensesGrew(String monthExpensesGrew) {
        this.monthExpensesGrew = monthExpensesGrew;
    }

    public String getYearExpenses() {
        return yearExpenses;
    }

    public void setYearExpenses(String yearExpenses) {
        this.yearExpenses = yearExpenses;
    }

    public String getLasYearExpenses() {
        return lasYearExpenses;
    }

    public void setLasYearExpenses(String lasYearExpenses) {
        this.lasYearExpenses = lasYearExpenses;
    }

    public String getYearExpensesGrew() {
        return yearExpensesGrew;
    }

    public void setYearExpensesGrew(String yearExpensesGrew) {
        this.yearExpensesGrew = yearExpensesGrew;
    }
}
