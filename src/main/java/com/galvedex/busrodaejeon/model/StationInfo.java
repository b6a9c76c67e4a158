/*
 * Mutable holder of sixteen private string values, each with a getter and setter, all starting as
 * empty strings. Every accessor reads or writes its own field without conversion except
 * getROUTE_TP. That getter trims the stored value and writes the trimmed text back into the field,
 * so reading it can change the object's state.
 */
package com.galvedex.busrodaejeon.model;

public class StationInfo {
    /**
     * The empty-string defaults mean getters return "" rather than null until a setter supplies a
     * value.
     */
    private String MSG_TP = "", ROUTE_NO = "", ROUTE_TP = "", STATUS_POS = "", CAR_REG_NO = "", BUS_STOP_ID = "";
    private String EXTIME_MIN = "", ROUTE_CD = "", STOP_NAME = "", INFO_OFFER_TM = "", EXTIME_SEC = "";
    private String DESTINATION = "", BUS_NODE_ID = "", LAST_STOP_ID = "", LAST_CAT = "", last_stop_name = "";

    /**
     * The constructor does nothing beyond the field initialisers, so every value begins empty.
     */
    public StationInfo() {
    }

    public String getMSG_TP() {
        return MSG_TP;
    }

    public String getROUTE_NO() {
        return ROUTE_NO;
    }

    public String getROUTE_TP() {
        // The null check keeps trim from throwing after setROUTE_TP(null). Otherwise the trimmed
        // text replaces the field: setROUTE_TP(" 102 ") followed by getROUTE_TP() returns "102",
        // and the field stays "102" for later reads.
        if (ROUTE_TP != null) ROUTE_TP = ROUTE_TP.trim();
        return ROUTE_TP;
    }

    public String getSTATUS_POS() {
        return STATUS_POS;
    }

    public String getCAR_REG_NO() {
        return CAR_REG_NO;
    }

    public String getBUS_STOP_ID() {
        return BUS_STOP_ID;
    }

    public String getEXTIME_MIN() {
        return EXTIME_MIN;
    }

    public String getROUTE_CD() {
        return ROUTE_CD;
    }

    public String getSTOP_NAME() {
        return STOP_NAME;
    }

    public String getINFO_OFFER_TM() {
        return INFO_OFFER_TM;
    }

    public String getEXTIME_SEC() {
        return EXTIME_SEC;
    }

    public String getDESTINATION() {
        return DESTINATION;
    }

    public String getBUS_NODE_ID() {
        return BUS_NODE_ID;
    }

    public String getLAST_STOP_ID() {
        return LAST_STOP_ID;
    }

    public String getLAST_CAT() {
        return LAST_CAT;
    }

    public String getLast_stop_name() {
        return last_stop_name;
    }

    public void setMSG_TP(String MSG_TP) {
        this.MSG_TP = MSG_TP;
    }

    public void setROUTE_NO(String ROUTE_NO) {
        this.ROUTE_NO = ROUTE_NO;
    }

    /**
     * This stores the argument untrimmed, and trimming happens only on the next getROUTE_TP call.
     * Code that could read the field without that getter would see the surrounding spaces.
     */
    public void setROUTE_TP(String ROUTE_TP) {
        this.ROUTE_TP = ROUTE_TP;
    }

    public void setSTATUS_POS(String STATUS_POS) {
        this.STATUS_POS = STATUS_POS;
    }

    public void setCAR_REG_NO(String CAR_REG_NO) {
        this.CAR_REG_NO = CAR_REG_NO;
    }

    public void setBUS_STOP_ID(String BUS_STOP_ID) {
        this.BUS_STOP_ID = BUS_STOP_ID;
    }

    /**
     * Setters apply no check or conversion. A null argument is stored, and the matching getter
     * then returns null.
     */
    public void setEXTIME_MIN(String EXTIME_MIN) {
        this.EXTIME_MIN = EXTIME_MIN;
    }

    public void setROUTE_CD(String ROUTE_CD) {
        this.ROUTE_CD = ROUTE_CD;
    }

    public void setSTOP_NAME(String STOP_NAME) {
        this.STOP_NAME = STOP_NAME;
    }

    public void setINFO_OFFER_TM(String INFO_OFFER_TM) {
        this.INFO_OFFER_TM = INFO_OFFER_TM;
    }

    public void setEXTIME_SEC(String EXTIME_SEC) {
        this.EXTIME_SEC = EXTIME_SEC;
    }

    public void setDESTINATION(String DESTINATION) {
        this.DESTINATION = DESTINATION;
    }

    public void setBUS_NODE_ID(String BUS_NODE_ID) {
        this.BUS_NODE_ID = BUS_NODE_ID;
    }

    public void setLAST_STOP_ID(String LAST_STOP_ID) {
        this.LAST_STOP_ID = LAST_STOP_ID;
    }

    public void setLAST_CAT(String LAST_CAT) {
        this.LAST_CAT = LAST_CAT;
    }

    /**
     * last_stop_name, despite its lower-case spelling, follows the same plain store-and-return
     * pattern as the upper-case fields.
     */
    public void setLast_stop_name(String last_stop_name) {
        this.last_stop_name = last_stop_name;
    }
}
