/*
 * Serializable record of six text fields, each starting as "" and read or written through plain
 * getters and setters.
 */
package com.galvedex.busrodaejeon.model;

import java.io.Serializable;

public class AroundList implements Serializable {
  /**
   * These five fields are public, so code may assign them directly and skip the setters. Only
   * nodeno is reachable solely through its accessors.
   */
  public String citycode = "", gpslati = "", gpslong = "", nodeid = "", nodenm = "";
  private String nodeno = "";

  public AroundList() {

  }

  public String getCitycode() {
    return citycode;
  }

  public String getGpslati() {
    return gpslati;
  }

  public String getGpslong() {
    return gpslong;
  }

  public String getNodeid() {
    return nodeid;
  }

  public String getNodenm() {
    return nodenm;
  }

  public String getNodeno() {
    return nodeno;
  }

  public void setCitycode(String citycode) {
    this.citycode = citycode;
  }

  public void setGpslati(String gpslati) {
    this.gpslati = gpslati;
  }

  public void setGpslong(String gpslong) {
    this.gpslong = gpslong;
  }

  public void setNodeid(String nodeid) {
    this.nodeid = nodeid;
  }

  public void setNodenm(String nodenm) {
    this.nodenm = nodenm;
  }

  public void setNodeno(String nodeno) {
    this.nodeno = nodeno;
  }
}
