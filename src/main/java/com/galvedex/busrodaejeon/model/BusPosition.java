/*
 * Final record of twelve text fields, each starting as "" and exposed through final getter and
 * setter pairs with no parsing, trimming or checks. Storing null through a setter makes the
 * matching getter return null.
 */
package com.galvedex.busrodaejeon.model;

public final class BusPosition {
    /**
     * Each field name is the accessor suffix with its first letter lowered: getARR_TIME and
     * setARR_TIME use aRR_TIME, and getGPS_LATI uses gPS_LATI. ud_type is the exception and pairs
     * with getUd_type and setUd_type.
     */
    private String aRR_TIME = "";
    private String bUS_NODE_ID = "";
    private String bUS_STOP_ID = "";
    private String dIR = "";
    private String eVT_CD = "";
    private String gPS_LATI = "";
    private String gPS_LONG = "";
    private String pLATE_NO = "";
    private String rOUTE_CD = "";
    private String sTRE_DT = "";
    private String tOTAL_DIST = "";
    private String ud_type = "";

    /**
     * Leaves every field at "", so an instance that is never filled reports empty strings, not
     * null.
     */
    public BusPosition() {

    }

    public final String getARR_TIME() {
        return this.aRR_TIME;
    }

    public final String getBUS_NODE_ID() {
        return this.bUS_NODE_ID;
    }

    public final String getBUS_STOP_ID() {
        return this.bUS_STOP_ID;
    }

    public final String getDIR() {
        return this.dIR;
    }

    public final String getEVT_CD() {
        return this.eVT_CD;
    }

    /**
     * GPS_LATI and GPS_LONG are returned as stored text, so callers must parse them and handle ""
     * before any numeric use.
     */
    public final String getGPS_LATI() {
        return this.gPS_LATI;
    }

    public final String getGPS_LONG() {
        return this.gPS_LONG;
    }

    public final String getPLATE_NO() {
        return this.pLATE_NO;
    }

    public final String getROUTE_CD() {
        return this.rOUTE_CD;
    }

    public final String getSTRE_DT() {
        return this.sTRE_DT;
    }

    /**
     * TOTAL_DIST is also text, so comparing two values as strings orders "10" before "9".
     */
    public final String getTOTAL_DIST() {
        return this.tOTAL_DIST;
    }

    public final String getUd_type() {
        return this.ud_type;
    }

    public final void setARR_TIME(String aRR_TIME) {
        this.aRR_TIME = aRR_TIME;
    }

    public final void setBUS_NODE_ID(String bUS_NODE_ID) {
        this.bUS_NODE_ID = bUS_NODE_ID;
    }

    public final void setBUS_STOP_ID(String bUS_STOP_ID) {
        this.bUS_STOP_ID = bUS_STOP_ID;
    }

    public final void setDIR(String dIR) {
        this.dIR = dIR;
    }

    public final void setEVT_CD(String eVT_CD) {
        this.eVT_CD = eVT_CD;
    }

    public final void setGPS_LATI(String gPS_LATI) {
        this.gPS_LATI = gPS_LATI;
    }

    public final void setGPS_LONG(String gPS_LONG) {
        this.gPS_LONG = gPS_LONG;
    }

    public final void setPLATE_NO(String pLATE_NO) {
        this.pLATE_NO = pLATE_NO;
    }

    public final void setROUTE_CD(String rOUTE_CD) {
        this.rOUTE_CD = rOUTE_CD;
    }

    public final void setSTRE_DT(String sTRE_DT) {
        this.sTRE_DT = sTRE_DT;
    }

    public final void setTOTAL_DIST(String tOTAL_DIST) {
        this.tOTAL_DIST = tOTAL_DIST;
    }

    public final void setUd_type(String ud_type) {
        this.ud_type = ud_type;
    }
}
