/*
 * Holds one row of daily unit readings as seven strings, filled by ViewPresentDailyUnits from the
 * PresentUnits table and handed in a list to PresentDailyUnitsAdapter. Every value stays as text
 * with no parsing or checks, so numbers and date keys are kept exactly as stored. The setters can
 * replace any field after construction.
 */
package com.soltetra.wapdaservices.DailyUnitsCalculation;

public class PresentDailyUnitsModelClass {

    private String pDailyUnitsID;
    private String pDailyUnits;
    private String prTotalUnits;
    private String mDate;
    private String dayDate;
    private String monthDate;
    private String yearDate;

    /**
     * Parameter order matches the column order ViewPresentDailyUnits reads: ID at column 0, daily
     * units at 1 and total at 2, then the full date and the day, month and year keys at 3 to 6.
     */
    public PresentDailyUnitsModelClass(String pDailyUnitsID, String pDailyUnits, String prTotalUnits, String mDate, String dayDate, String monthDate, String yearDate) {
        this.pDailyUnitsID = pDailyUnitsID;
        this.pDailyUnits = pDailyUnits;
        this.prTotalUnits = prTotalUnits;
        this.mDate = mDate;
        this.dayDate = dayDate;
        this.monthDate = monthDate;
        this.yearDate = yearDate;
    }

    public String getpDailyUnitsID() {
        return pDailyUnitsID;
    }

    public void setpDailyUnitsID(String pDailyUnitsID) {
        this.pDailyUnitsID = pDailyUnitsID;
    }

    public String getpDailyUnits() {
        return pDailyUnits;
    }

    public void setpDailyUnits(String pDailyUnits) {
        this.pDailyUnits = pDailyUnits;
    }

    public String getPrTotalUnits() {
        return prTotalUnits;
    }

    public void setPrTotalUnits(String prTotalUnits) {
        this.prTotalUnits = prTotalUnits;
    }

    public String getmDate() {
        return mDate;
    }

    public void setmDate(String mDate) {
        this.mDate = mDate;
    }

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
