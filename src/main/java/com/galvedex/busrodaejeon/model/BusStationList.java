/*
 * Serializable record of fourteen text fields, each starting as "". Twelve have upper-case names,
 * and two, isBusPosInfo and plainNo, are declared apart from them. Every getter and setter stores
 * or returns its value unchanged, so nulls pass straight through.
 */
package com.galvedex.busrodaejeon.model;

import java.io.Serializable;

public class BusStationList implements Serializable {
    private String BUSSTOP_ENG_NM = "";
    private String BUSSTOP_NM = "";
    /**
     * BUSSTOP_SEQ is text, so sorting records by it as strings places "10" before "9". Parse the
     * value to get numeric order.
     */
    private String BUSSTOP_SEQ = "";
    private String BUSSTOP_TP = "";
    private String BUS_NODE_ID = "";
    private String BUS_STOP_ID = "";
    private String GPS_LATI = "";
    private String GPS_LONG = "";
    private String ROAD_NM = "";
    private String ROAD_NM_ADDR = "";
    private String ROUTE_CD = "";
    private String TOTAL_DIST = "";


    /**
     * This is kept as a String rather than a boolean, so callers must test it against text. Its
     * default is "", not a false value.
     */
    private String isBusPosInfo = "";
    private String plainNo = "";


    /**
     * Leaves all fields at "", so getters on an unfilled instance return empty strings rather than
     * null.
     */
    public BusStationList() {

    }

    public String getBUSSTOP_ENG_NM() {
        return BUSSTOP_ENG_NM;
    }

    public String getBUSSTOP_NM() {
        return BUSSTOP_NM;
    }

    public String getBUSSTOP_SEQ() {
        return BUSSTOP_SEQ;
    }

    public String getBUSSTOP_TP() {
        return BUSSTOP_TP;
    }

    public String getBUS_NODE_ID() {
        return BUS_NODE_ID;
    }

    public String getBUS_STOP_ID() {
        return BUS_STOP_ID;
    }

    /**
     * GPS_LATI and GPS_LONG stay as text, so convert them before any numeric use and expect "" on
     * an unfilled record.
     */
    public String getGPS_LATI() {
        return GPS_LATI;
    }

    public String getGPS_LONG() {
        return GPS_LONG;
    }

    public String getIsBusPosInfo() {
        return isBusPosInfo;
    }

    public String getPlainNo() {
        return plainNo;
    }

    public String getROAD_NM() {
        return ROAD_NM;
    }

    public String getROAD_NM_ADDR() {
        return ROAD_NM_ADDR;
    }

    public String getROUTE_CD() {
        return ROUTE_CD;
    }

    public String getTOTAL_DIST() {
        return TOTAL_DIST;
    }

    public void setBUSSTOP_ENG_NM(String BUSSTOP_ENG_NM) {
        this.BUSSTOP_ENG_NM = BUSSTOP_ENG_NM;
    }

    public void setBUSSTOP_NM(String BUSSTOP_NM) {
        this.BUSSTOP_NM = BUSSTOP_NM;
    }

    public void setBUSSTOP_SEQ(String BUSSTOP_SEQ) {
        this.BUSSTOP_SEQ = BUSSTOP_SEQ;
    }

    public void setBUSSTOP_TP(String BUSSTOP_TP) {
        this.BUSSTOP_TP = BUSSTOP_TP;
    }

    public void setBUS_NODE_ID(String BUS_NODE_ID) {
        this.BUS_NODE_ID = BUS_NODE_ID;
    }

    public void setBUS_STOP_ID(String BUS_STOP_ID) {
        this.BUS_STOP_ID = BUS_STOP_ID;
    }

    public void setGPS_LATI(String GPS_LATI) {
        this.GPS_LATI = GPS_LATI;
    }

    public void setGPS_LONG(String GPS_LONG) {
        this.GPS_LONG = GPS_LONG;
    }

    /**
     * Setting this does not touch plainNo or any upper-case field, because the two groups are set
     * independently.
     */
    public void setIsBusPosInfo(String isBusPosInfo) {
        this.isBusPosInfo = isBusPosInfo;
    }

    public void setPlainNo(String plainNo) {
        this.plainNo = plainNo;
    }

    public void setROAD_NM(String ROAD_NM) {
        this.ROAD_NM = ROAD_NM;
    }

    public void setROAD_NM_ADDR(String ROAD_NM_ADDR) {
        this.ROAD_NM_ADDR = ROAD_NM_ADDR;
    }

    public void setROUTE_CD(String ROUTE_CD) {
        this.ROUTE_CD = ROUTE_CD;
    }

    public void setTOTAL_DIST(String TOTAL_DIST) {
        this.TOTAL_DIST = TOTAL_DIST;
    }
}
