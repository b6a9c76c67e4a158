/*
 * Mutable holder of ten string values, each readable and writable both as a public field and
 * through a matching getter and setter pair. No method checks, converts or combines values, and
 * each accessor touches exactly one field. Every field starts as an empty string, so a fresh
 * instance yields no null until a caller stores one.
 */
package com.galvedex.busrodaejeon.model;

public class BusInfo {
    /**
     * The fields are public, so other code can assign them directly without the setters. The
     * empty-string defaults are what the getters return for any value never set.
     */
    public String endnodenm = "";
    public String startvehicletime = "";
    public String endvehicletime = "";
    public String intervaltime = "";
    public String intervalsattime = "";
    public String intervalsuntime = "";
    public String routeid = "";
    public String routeno = "";
    public String routetp = "";
    public String startnodenm = "";

    /**
     * The no-argument constructor leaves every field at its empty-string default. Values are
     * filled in afterwards through the setters or by direct field assignment.
     */
    public BusInfo() {
    }

    public String getEndnodenm() {
        return endnodenm;
    }

    public String getEndvehicletime() {
        return endvehicletime;
    }

    public String getIntervalsattime() {
        return intervalsattime;
    }

    public String getIntervalsuntime() {
        return intervalsuntime;
    }

    public String getIntervaltime() {
        return intervaltime;
    }

    public String getRouteid() {
        return routeid;
    }

    public String getRouteno() {
        return routeno;
    }

    public String getRoutetp() {
        return routetp;
    }

    public String getStartnodenm() {
        return startnodenm;
    }

    public String getStartvehicletime() {
        return startvehicletime;
    }

    /**
     * Setters store the argument exactly as given, including null or untrimmed text, with no
     * validation.
     */
    public void setEndnodenm(String endnodenm) {
        this.endnodenm = endnodenm;
    }

    public void setEndvehicletime(String endvehicletime) {
        this.endvehicletime = endvehicletime;
    }

    public void setIntervalsattime(String intervalsattime) {
        this.intervalsattime = intervalsattime;
    }

    public void setIntervalsuntime(String intervalsuntime) {
        this.intervalsuntime = intervalsuntime;
    }

    public void setIntervaltime(String intervaltime) {
        this.intervaltime = intervaltime;
    }

    public void setRouteid(String routeid) {
        this.routeid = routeid;
    }

    public void setRouteno(String routeno) {
        this.routeno = routeno;
    }

    public void setRoutetp(String routetp) {
        this.routetp = routetp;
    }

    public void setStartnodenm(String startnodenm) {
        this.startnodenm = startnodenm;
    }

    /**
     * This is the last setter, and like the others it overwrites whatever value was there before.
     */
    public void setStartvehicletime(String startvehicletime) {
        this.startvehicletime = startvehicletime;
    }
}
