/*
 * Plain record of seven private text fields, each starting as "". Its getters and setters store
 * and return values unchanged, null included.
 */
package com.galvedex.busrodaejeon.model;

public class StationList {
  private String busStopId = "", busStopEngName = "", busStopName = "", busNodeId = "", gpsLati = "", gpsLong = "";
  /**
   * routeNo is declared apart from the six fields above but behaves the same way.
   */
  private String routeNo = "";

  /**
   * Leaves every field at "", so an unfilled instance returns empty strings. Unlike AroundList and
   * BusStationList, this class is not Serializable.
   */
  public StationList() {

  }

  public String getBusNodeId() {
    return busNodeId;
  }

  public String getBusStopEngName() {
    return busStopEngName;
  }

  public String getBusStopId() {
    return busStopId;
  }

  public String getBusStopName() {
    return busStopName;
  }

  public String getGpsLati() {
    return gpsLati;
  }

  public String getGpsLong() {
    return gpsLong;
  }

  public String getRouteNo() {
    return routeNo;
  }

  public void setBusNodeId(String busNodeId) {
    this.busNodeId = busNodeId;
  }

  public void setBusStopEngName(String busStopEngName) {
    this.busStopEngName = busStopEngName;
  }

  public void setBusStopId(String busStopId) {
    this.busStopId = busStopId;
  }

  public void setBusStopName(String busStopName) {
    this.busStopName = busStopName;
  }

  public void setGpsLati(String gpsLati) {
    this.gpsLati = gpsLati;
  }

  public void setGpsLong(String gpsLong) {
    this.gpsLong = gpsLong;
  }

  public void setRouteNo(String routeNo) {
    this.routeNo = routeNo;
  }
}
