/*
 * Holds one saved feeder reading as strings: identifier, feeder name, reading, advance, running
 * total, display date, and the day, month and year keys used for searching. FeederAdapter parses
 * advance and total as doubles, so those must hold numeric text.
 */
package com.soltetra.wapdaservices.DailyUnitsCalculation;

public class FeederModelClass {

    private String feederID;
    private String feederName;
    private String feederReading;
    private String feederAdvance;
    private String feederTotal;
    private String mDate;
    private String dayDate;
    private String monthDate;
    private String yearDate;

    /**
     * Takes nine strings in a fixed order, so swapping two arguments still compiles; callers must
     * match the order of the fields above.
     */
    public FeederModelClass(String feederID, String feederName, String feederReading, String feederAdvance, String feederTotal, String mDate, String dayDate, String monthDate, String yearDate) {
        this.feederID = feederID;
        this.feederName = feederName;
        this.feederReading = feederReading;
        this.feederAdvance = feederAdvance;
        this.feederTotal = feederTotal;
        this.mDate = mDate;
        this.dayDate = dayDate;
        this.monthDate = monthDate;
        this.yearDate = yearDate;
    }

    public String getFeederID() {
        return feederID;
    }

    public void setFeederID(String feederID) {
        this.feederID = feederID;
    }

    public String getFeederName() {
        return feederName;
    }

    public void setFeederName(String feederName) {
        this.feederName = feederName;
    }

    public String getFeederReading() {
        return feederReading;
    }

    public void setFeederReading(String feederReading) {
        this.feederReading = feederReading;
    }

    public String getFeederAdvance() {
        return feederAdvance;
    }

    public void setFeederAdvance(String feederAdvance) {
        this.feederAdvance = feederAdvance;
    }

    public String getFeederTotal() {
        return feederTotal;
    }

    public void setFeederTotal(String feederTotal) {
        this.feederTotal = feederTotal;
    }

    /**
     * Returns the display date that the list shows, which is separate from the dayDate search key.
     */
    public String getmDate() {
        return mDate;
    }

    public void setmDate(String mDate) {
        this.mDate = mDate;
    }

    /**
     * Key searched by the adapter's filter, together with the month and year keys.
     */
    public String getDayDate() {
        return dayDate;
    }

    public void setDayDate(String dayDate) {
        this.dayDate = dayDate;
    }

    public String getMonthDate() {
        return monthDate;
    }

    public void setMonthDate(String monthDate) {
        this.monthDate = monthDate;
    }

    public String getYearDate() {
        return yearDate;
    }

    public void setYearDate(String yearDate) {
        this.yearDate = yearDate;
    }
}
