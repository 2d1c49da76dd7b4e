/*
 * Holds one PreviousUnits row as strings: the row id used for deletion, the two unit values and
 * the date shown in the list, and the day, month and year keys the adapter's filter matches
 * against. ViewPDU builds it in cursor column order, and nothing here checks or parses the values.
 */
package com.soltetra.wapdaservices.DailyUnits;

public class PreviousDailyUnitsModelClass {
    private String prDailyUnitsID,prReDailyUnits,prReTotalUnits;
    /**
     * mDate is only ever displayed, while dayDate, monthDate and yearDate are only read by the
     * adapter's filter.
     */
    private String mDate,dayDate,monthDate,yearDate;

    /**
     * The argument order matches the order in which ViewPDU reads PreviousUnits columns, so adding
     * a column means changing both.
     */
    public PreviousDailyUnitsModelClass(String prDailyUnitsID, String prReDailyUnits, String prReTotalUnits, String mDate, String dayDate, String monthDate, String yearDate) {
        this.prDailyUnitsID = prDailyUnitsID;
        this.prReDailyUnits = prReDailyUnits;
        this.prReTotalUnits = prReTotalUnits;
        this.mDate = mDate;
        this.dayDate = dayDate;
        this.monthDate = monthDate;
        this.yearDate = yearDate;
    }

    public String getPrDailyUnitsID() {
        return prDailyUnitsID;
    }

    public void setPrDailyUnitsID(String prDailyUnitsID) {
        this.prDailyUnitsID = prDailyUnitsID;
    }

    public String getPrReDailyUnits() {
        return prReDailyUnits;
    }

    public void setPrReDailyUnits(String prReDailyUnits) {
        this.prReDailyUnits = prReDailyUnits;
    }

    public String getPrReTotalUnits() {
        return prReTotalUnits;
    }

    public void setPrReTotalUnits(String prReTotalUnits) {
        this.prReTotalUnits = prReTotalUnits;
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
