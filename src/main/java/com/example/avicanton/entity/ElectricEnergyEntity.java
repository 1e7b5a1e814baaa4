/*
 * Holds electricity figures in three blocks of three strings, one block each for day, month and
 * year: the current value, a comparison value and a growth value. Fields and accessors follow the
 * same order. Each setter stores the given string without parsing or validation, so a growth value
 * is never recomputed from the other two, and an unset field reads as null.
 */
package com.example.avicanton.entity;

public class ElectricEnergyEntity {
    /**
     * electricYesterday : 昨日能源
     * electricLastMonth : 上月同期
     * electricLasYear : 至去年同期
     */

    private String electricDailyExpenses;
    private String electricYesterday;
    private String electricGrewDay;
    /**
     * The month block holds the current value, then electricLastMonth as the comparison and
     * electricGrewMonth as the growth, in the same order as the day block above and the year block
     * below.
     */
    private String electricMonthExpenses;
    private String electricLastMonth;
    private String electricGrewMonth;
    private String electricYearExpenses;
    /**
     * electricLasYear uses the same lasYear spelling as CO2Entity: it is the JSON key the server
     * sends.
     */
    private String electricLasYear;
    /**
     * This is the growth value for the year block. Like electricGrewDay and electricGrewMonth it
     * is plain stored text, so changing electricYearExpenses or electricLasYear does not update
     * it.
     */
    private String electricGrewYear;

    public String getElectricDailyExpenses() {
        return electricDailyExpenses;
    }

    public void setElectricDailyExpenses(String electricDailyExpenses) {
        this.electricDailyExpenses = electricDailyExpenses;
    }

    public String getElectricYesterday() {
        return electricYesterday;
    }

    public void setElectricYesterday(String electricYesterday) {
        this.electricYesterday = electricYesterday;
    }

    public String getElectricGrewDay() {
        return electricGrewDay;
    }

    public void setElectricGrewDay(String electricGrewDay) {
        this.electricGrewDay = electricGrewDay;
    }

    public String getElectricMonthExpenses() {
        return electricMonthExpenses;
    }

    public void setElectricMonthExpenses(String electricMonthExpenses) {
        this.electricMonthExpenses = electricMonthExpenses;
    }

    public String getElectricLastMonth() {
        return electricLastMonth;
    }

    public void setElectricLastMonth(String electricLastMonth) {
        this.electricLastMonth = electricLastMonth;
    }

    public String getElectricGrewMonth() {
        return electricGrewMonth;
    }

    public void setElectricGrewMonth(String electricGrewMonth) {
        this.electricGrewMonth = electricGrewMonth;
    }

    public String getElectricYearExpenses() {
        return electricYearExpenses;
    }

    public void setElectricYearExpenses(String electricYearExpenses) {
        this.electricYearExpenses = electricYearExpenses;
    }

    public String getElectricLasYear() {
        return electricLasYear;
    }

    public void setElectricLasYear(String electricLasYear) {
        this.electricLasYear = electricLasYear;
    }

    public String getElectricGrewYear() {
        return electricGrewYear;
    }

    public void setElectricGrewYear(String electricGrewYear) {
        this.electricGrewYear = electricGrewYear;
    }
}
