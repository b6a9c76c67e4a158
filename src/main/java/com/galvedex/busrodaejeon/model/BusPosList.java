/*
 * Mutable holder of twelve private string values, each reached only through its own getter and
 * setter. Accessors do no checking, trimming or conversion, so whatever string a setter receives
 * is exactly what the matching getter later returns. All values start as empty strings.
 */
package com.galvedex.busrodaejeon.model;

public class BusPosList {
    /**
     * These eleven fields are declared in one statement, and each is initialised to an empty
     * string. Their getters therefore return "" rather than null until a setter runs.
     */
    private String TOTAL_DIST = "", PLATE_NO = "", DIR = "", ROUTE_CD = "",
            BUS_NODE_ID = "", ARR_TIME = "", BUS_STOP_ID = "",
            GPS_LATI = "", EVT_CD = "", STRE_DT = "", GPS_LONG = "";

    /**
     * ud_type is declared separately but behaves like the others. It is empty by default and
     * replaced wholesale by its setter.
     */
    private String ud_type = "";

    public String getTOTAL_DIST() {
        return TOTAL_DIST;
    }

    public String getPLATE_NO() {
        return PLATE_NO;
    }

    public String getDIR() {
        return DIR;
    }

    public String getROUTE_CD() {
        return ROUTE_CD;
    }

    public String getBUS_NODE_ID() {
        return BUS_NODE_ID;
    }

    public String getARR_TIME() {
        return ARR_TIME;
    }

    public String getBUS_STOP_ID() {
        return BUS_STOP_ID;
    }

    public String getGPS_LATI() {
        return GPS_LATI;
    }

    public String getEVT_CD() {
        return EVT_CD;
    }

    /**
     * Setters overwrite the stored value with the argument unchanged. Passing null makes the
     * matching getter return null from then on.
     */
    public void setTOTAL_DIST(String TOTAL_DIST) {
        this.TOTAL_DIST = TOTAL_DIST;
    }

    public void setPLATE_NO(String PLATE_NO) {
        this.PLATE_NO = PLATE_NO;
    }

    public void setDIR(String DIR) {
        this.DIR = DIR;
    }

    public void setROUTE_CD(String ROUTE_CD) {
        this.ROUTE_CD = ROUTE_CD;
    }

    public void setBUS_NODE_ID(String BUS_NODE_ID) {
        this.BUS_NODE_ID = BUS_NODE_ID;
    }

    public void setARR_TIME(String ARR_TIME) {
        this.ARR_TIME = ARR_TIME;
    }

    public void setBUS_STOP_ID(String BUS_STOP_ID) {
        this.BUS_STOP_ID = BUS_STOP_ID;
    }

    public void setGPS_LATI(String GPS_LATI) {
        this.GPS_LATI = GPS_LATI;
    }

    public void setEVT_CD(String EVT_CD) {
        this.EVT_CD = EVT_CD;
    }

    public String getSTRE_DT() {
        return STRE_DT;
    }

    public void setSTRE_DT(String STRE_DT) {
        this.STRE_DT = STRE_DT;
    }

    /**
     * The STRE_DT and GPS_LONG accessors sit after the others, but their getters and setters
     * behave the same way.
     */
    public String getGPS_LONG() {
        return GPS_LONG;
    }

    public void setGPS_LONG(String GPS_LONG) {
        this.GPS_LONG = GPS_LONG;
    }

    public String getUd_type() {
        return ud_type;
    }

    public void setUd_type(String ud_type) {
        this.ud_type = ud_type;
    }
}
