/*
 * Holds a list of AirItem entries, each with seven text fields whose getters replace missing
 * values when read. The value getters turn null, empty or "-" into "0". The grade getters turn
 * only null or empty into "0", so a "-" grade is returned as is. getDataTime falls back to "".
 * Each getter writes its fallback back into the field, so later reads return the stored
 * replacement.
 */
package com.galvedex.busrodaejeon.model;

import android.text.TextUtils;

import java.util.ArrayList;

public class AirInfo {

    private ArrayList<AirItem> items;

    public AirInfo() {
        items = new ArrayList<>();
    }

    /**
     * Returns the live list, so items a caller adds or removes change this object. A null field is
     * replaced by a new empty list first.
     */
    public ArrayList<AirItem> getItems() {
        if(items == null)
            items = new ArrayList<>();

        return items;
    }

    /**
     * This class is inner, not static, so creating an AirItem needs an enclosing AirInfo instance.
     */
    public class AirItem {
        private String dataTime;
        private String pm10Value;
        private String pm10Grade;
        private String pm25Value;
        private String pm25Grade;
        private String o3Value;
        private String o3Grade;

        public AirItem() {
            dataTime = "";
            pm10Value = "";
            pm10Grade = "";
            pm25Value = "";
            pm25Grade = "";
            o3Value = "";
            o3Grade = "";
        }

        public String getDataTime() {
            if(TextUtils.isEmpty(dataTime))
                dataTime = "";

            return dataTime;
        }

        public String getO3Grade() {
            if(TextUtils.isEmpty(o3Grade))
                o3Grade = "0";
            return o3Grade;
        }

        /**
         * Example: "-" becomes "0" and so does null, while "12" is returned unchanged.
         */
        public String getO3Value() {
            if(TextUtils.isEmpty(o3Value))
                o3Value = "0";
            if(o3Value.equals("-"))
                o3Value = "0";
            return o3Value;
        }

        public String getPm10Grade() {
            if(TextUtils.isEmpty(pm10Grade))
                pm10Grade = "0";
            return pm10Grade;
        }

        public String getPm10Value() {
            if(TextUtils.isEmpty(pm10Value))
                pm10Value = "0";
            if(pm10Value.equals("-"))
                pm10Value = "0";
            return pm10Value;
        }

        public String getPm25Grade() {
            if(TextUtils.isEmpty(pm25Grade))
                pm25Grade = "0";
            return pm25Grade;
        }

        public String getPm25Value() {
            if(TextUtils.isEmpty(pm25Value))
                pm25Value = "0";
            if(pm25Value.equals("-"))
                pm25Value = "0";
            return pm25Value;
        }
    }



}
