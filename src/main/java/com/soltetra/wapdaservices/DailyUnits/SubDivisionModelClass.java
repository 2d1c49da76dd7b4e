/*
 * Holds one SubDivision row as four strings: the id passed to the delete call and three text
 * values the list shows. ViewSDInfo fills it in cursor column order, which matches the
 * constructor's argument order.
 */
package com.soltetra.wapdaservices.DailyUnits;

public class SubDivisionModelClass {
    /**
     * feederMF is kept and shown as text exactly as read; it is never parsed as a number.
     */
    private String sbID,sbName,feederName,feederMF;

    public SubDivisionModelClass(String sbID, String sbName, String feederName, String feederMF) {
        this.sbID = sbID;
        this.sbName = sbName;
        this.feederName = feederName;
        this.feederMF = feederMF;
    }

    public String getSbID() {
        return sbID;
    }

    public void setSbID(String sbID) {
        this.sbID = sbID;
    }

    public String getSbName() {
        return sbName;
    }

    public void setSbName(String sbName) {
        this.sbName = sbName;
    }

    public String getFeederName() {
        return feederName;
    }

    public void setFeederName(String feederName) {
        this.feederName = feederName;
    }

    public String getFeederMF() {
        return feederMF;
    }

    public void setFeederMF(String feederMF) {
        this.feederMF = feederMF;
    }
}
