/*
 * Record of sixteen text fields with getters and setters, all starting as "". Only getROUTE_TP
 * does more than return its field: it trims the stored value and writes the trimmed text back.
 * ROUTE_TP is therefore cleaned on read rather than on write.
 */
package com.galvedex.busrodaejeon.model;

public class StationArrivalInfo {
  /**
   * Fifteen fields have upper-case names. last_stop_name is the only lower-case one and pairs with
   * getLast_stop_name and setLast_stop_name.
   */
  private String BUS_NODE_ID = "";
  private String BUS_STOP_ID = "";
  private String CAR_REG_NO = "";
  private String DESTINATION = "";
  /**
   * EXTIME_MIN and EXTIME_SEC are separate text fields, and nothing here combines them or checks
   * that they are numeric.
   */
  private String EXTIME_MIN = "";
  private String EXTIME_SEC = "";
  private String INFO_OFFER_TM = "";
  private String LAST_CAT = "";
  private String LAST_STOP_ID = "";
  private String MSG_TP = "";
  private String ROUTE_CD = "";
  private String ROUTE_NO = "";
  private String ROUTE_TP = "";
  private String STATUS_POS = "";
  private String STOP_NAME = "";
  private String last_stop_name = "";

  public StationArrivalInfo() {

  }

  public String getROUTE_TP() {
    // Example: "  2 " is trimmed to "2" and stored, so later reads return the trimmed text. A null
    // field is left null and returned as null.
    String routeTp = ROUTE_TP;
    if (routeTp != null) {
      ROUTE_TP = routeTp.trim();
    }

    return ROUTE_TP;
  }

  public String getBUS_NODE_ID() {
    return BUS_NODE_ID;
  }

  public String getBUS_STOP_ID() {
    return BUS_STOP_ID;
  }

  public String getCAR_REG_NO() {
    return CAR_REG_NO;
  }

  public String getDESTINATION() {
    return DESTINATION;
  }

  public String getEXTIME_MIN() {
    return EXTIME_MIN;
  }

  public String getEXTIME_SEC() {
    return EXTIME_SEC;
  }

  public String getINFO_OFFER_TM() {
    return INFO_OFFER_TM;
  }

  public String getLAST_CAT() {
    return LAST_CAT;
  }

  public String getLAST_STOP_ID() {
    return LAST_STOP_ID;
  }

  public String getLast_stop_name() {
    return last_stop_name;
  }

  public String getMSG_TP() {
    return MSG_TP;
  }

  public String getROUTE_CD() {
    return ROUTE_CD;
  }

  /**
   * The accessor names differ from the field: getRouteNo and setRouteNo read and write ROUTE_NO.
   */
  public String getRouteNo() {
    return ROUTE_NO;
  }

  public String getSTATUS_POS() {
    return STATUS_POS;
  }

  public String getSTOP_NAME() {
    return STOP_NAME;
  }

  public void setBUS_NODE_ID(String busNodeId) {
    BUS_NODE_ID = busNodeId;
  }

  public void setBUS_STOP_ID(String busStopId) {
    BUS_STOP_ID = busStopId;
  }

  public void setCAR_REG_NO(String carRegNo) {
    CAR_REG_NO = carRegNo;
  }

  public void setDESTINATION(String destination) {
    DESTINATION = destination;
  }

  public void setEXTIME_MIN(String extimeMin) {
    EXTIME_MIN = extimeMin;
  }

  public void setEXTIME_SEC(String extimeSec) {
    EXTIME_SEC = extimeSec;
  }

  public void setINFO_OFFER_TM(String infoOfferTm) {
    INFO_OFFER_TM = infoOfferTm;
  }

  public void setLAST_CAT(String lastCat) {
    LAST_CAT = lastCat;
  }

  public void setLAST_STOP_ID(String lastStopId) {
    LAST_STOP_ID = lastStopId;
  }

  public void setLast_stop_name(String last_stop_name) {
    this.last_stop_name = last_stop_name;
  }

  public void setMSG_TP(String msgTp) {
    MSG_TP = msgTp;
  }

  public void setROUTE_CD(String routeCd) {
    ROUTE_CD = routeCd;
  }

  /**
   * Stores the value untrimmed, so surrounding spaces are removed only when getROUTE_TP is next
   * called.
   */
  public void setROUTE_TP(String routeTp) {
    ROUTE_TP = routeTp;
  }

  public void setRouteNo(String routeNo) {
    ROUTE_NO = routeNo;
  }

  public void setSTATUS_POS(String statusPos) {
    STATUS_POS = statusPos;
  }

  public void setSTOP_NAME(String stopName) {
    STOP_NAME = stopName;
  }
}
