/*
 * Plain record of seven public text fields with matching getters and setters. Nothing is parsed or
 * checked, and a setter given null stores null.
 */
package com.galvedex.busrodaejeon.model;

public class BusList {
    /**
     * The fields start as "", so a fresh BusList returns "" from every getter until a value is
     * set. Unlike AroundList, this class is not Serializable.
     */
    public String routeid = "", routeno = "", routetp = "", startnodenm = "", endnodenm = "", startvehicletime = "", endvehicletime = "";

    public BusList() {

    }

    public String getEndnodenm() {
        return endnodenm;
    }

    public String getEndvehicletime() {
        return endvehicletime;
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

    public void setEndnodenm(String endnodenm) {
        this.endnodenm = endnodenm;
    }

    public void setEndvehicletime(String endvehicletime) {
        this.endvehicletime = endvehicletime;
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
     * Values are kept as the text given, so any comparison or arithmetic on them must parse the
     * text first.
     */
    public void setStartvehicletime(String startvehicletime) {
        this.startvehicletime = startvehicletime;
    }
}
