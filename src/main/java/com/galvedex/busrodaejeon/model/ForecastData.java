/*
 * Holds a list of DataList entries. Each entry owns one MainData, one WindData and a list of
 * WeatherData, all created empty in the DataList constructor. Values are text and are returned
 * unchanged, except MainData.getPressure, which turns null into "0" and stores it.
 */
package com.galvedex.busrodaejeon.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable forecast container. The nested classes are inner, not static, and are Serializable
 * too, so a forecast with entries serializes whole.
 */
public class ForecastData implements Serializable{
    private ArrayList<DataList> list;

    public ForecastData() {
        list = new ArrayList<>();
    }

    /**
     * Returns the live list, so adding to it changes this object. The constructor makes the list
     * non-null.
     */
    public ArrayList<DataList> getList() {
        return list;
    }

    public class DataList implements Serializable {
        private String dt;
        private String dt_txt;

        private MainData main;
        private ArrayList<WeatherData> weather;
        private WindData wind;

        /**
         * Every nested object is created here, so getMain, getWeather and getWind return non-null
         * values on a fresh entry. Creating MainData inside this constructor binds it to this
         * DataList as its enclosing instance.
         */
        public DataList() {
            dt = "";
            dt_txt = "";
            main = new MainData();
            weather = new ArrayList<>();
            wind = new WindData();
        }

        public String getDt() {return dt;}
        public String getDt_txt() {return dt_txt;}
        public MainData getMain() {return main;}
        public ArrayList<WeatherData> getWeather() {return weather;}
        public WindData getWind() {return wind;}

        public class MainData implements Serializable {
            private String temp;
            private String temp_min;
            private String temp_max;
            private String humidity;
            private String pressure;

            public MainData() {
                temp = "";
                temp_min = "";
                temp_max = "";
                humidity = "";
                pressure = "";
            }

            public String getHumidity() {return humidity;}
            /**
             * Only null is replaced, so an empty pressure is returned as "". This differs from
             * AirInfo's getters, which also replace empty text.
             */
            public String getPressure() {
                if(pressure == null)
                    pressure = "0";

                return pressure;
            }
            public String getTemp() {return temp;}
            public String getTemp_max() {return temp_max;}
            public String getTemp_min() {return temp_min;}
        }

        /**
         * DataList keeps a list of these, so one entry can carry several WeatherData objects or
         * none, and the list starts empty.
         */
        public class WeatherData implements Serializable {
            private String main;
            private String description;
            private String icon;

            public WeatherData() {
                main = "";
                description = "";
                icon = "";
            }

            public String getDescription() {return description;}
            public String getIcon() {return icon;}
            public String getMain() {return main;}
        }

        /**
         * Both values start as "", and no setter exists, so the shown methods never change them
         * after construction.
         */
        public class WindData implements Serializable {
            private String speed;
            private String deg;

            public WindData() {
                speed = "";
                deg = "";
            }

            public String getDeg() {return deg;}
            public String getSpeed() {return speed;}
        }
    }




}
