/*
 * Final record of ten text fields with final getters and setters. Every field starts as "", and
 * values are stored and returned unchanged, nulls included.
 */
package com.galvedex.busrodaejeon.model;

public final class RouteDefaultInfo {
  /**
   * The first seven field names match BusList's, but here they are private and reachable only
   * through the accessors.
   */
  private String routeid = "";
  private String routeno = "";
  private String routetp = "";
  private String startnodenm = "";
  private String endnodenm = "";
  /**
   * The two vehicle-time fields are text, so any time comparison needs parsing first.
   */
  private String startvehicletime = "";
  private String endvehicletime = "";
  /**
   * The three interval fields are text, and no unit or format is enforced here. Parse them before
   * any arithmetic, and expect "" when a field is unset.
   */
  private String intervaltime = "";
  private String intervalsattime = "";
  private String intervalsuntime = "";

  /**
   * Leaves every field at "", so an unfilled instance never yields null from a getter.
   */
  public RouteDefaultInfo() {

  }

  public final String getEndnodenm() {
    return this.endnodenm;
  }

  public final String getEndvehicletime() {
    return this.endvehicletime;
  }

  public final String getIntervalsattime() {
    return this.intervalsattime;
  }

  public final String getIntervalsuntime() {
    return this.intervalsuntime;
  }

  public final String getIntervaltime() {
    return this.intervaltime;
  }

  public final String getRouteid() {
    return this.routeid;
  }

  public final String getRouteno() {
    return this.routeno;
  }

  public final String getRoutetp() {
    return this.routetp;
  }

  public final String getStartnodenm() {
    return this.startnodenm;
  }

  public final String getStartvehicletime() {
    return this.startvehicletime;
  }

  public final void setEndnodenm(String endnodenm) {
    this.endnodenm = endnodenm;
  }

  public final void setEndvehicletime(String endvehicletime) {
    this.endvehicletime = endvehicletime;
  }

  public final void setIntervalsattime(String intervalsattime) {
    this.intervalsattime = intervalsattime;
  }

  public final void setIntervalsuntime(String intervalsuntime) {
    this.intervalsuntime = intervalsuntime;
  }

  public final void setIntervaltime(String intervaltime) {
    this.intervaltime = intervaltime;
  }

  public final void setRouteid(String routeid) {
    this.routeid = routeid;
  }

  public final void setRouteno(String routeno) {
    this.routeno = routeno;
  }

  public final void setRoutetp(String routetp) {
    this.routetp = routetp;
  }

  public final void setStartnodenm(String startnodenm) {
    this.startnodenm = startnodenm;
  }

  public final void setStartvehicletime(String startvehicletime) {
    this.startvehicletime = startvehicletime;
  }
}
