/*
 * Mutable record of eleven public fields with a setter for each and no getters, so readers use the
 * fields directly.
 */
package com.galvedex.busrodaejeon.model;

public class FavoriteItem {
	/**
	 * The int fields start at 0 and the text fields at "" until they are assigned.
	 */
	public int _ID = 0;
	public String arsId = "";
	public String stationName = "";
	public String busRouteId = "";
	public String busRouteName = "";
	public String busRouteType = "";
	public String dataType = "";
	public String memoDesc = "";
	public int orderNum = 0;
	public String gpsLati = "";
	public String gpsLong = "";

	public FavoriteItem() {

	}
	
	public void setArsId(String arsId) {
		this.arsId = arsId;
	}
	
	public void setBusRouteId(String busRouteId) {
		this.busRouteId = busRouteId;
	}
	public void setBusRouteName(String busRouteName) {
		this.busRouteName = busRouteName;
	}
	public void setBusRouteType(String busRouteType) {
		this.busRouteType = busRouteType;
	}
	public void setDataType(String dataType) {
		this.dataType = dataType;
	}
	public void setGpsLati(String gpsLati) {
		this.gpsLati = gpsLati;
	}
	public void setGpsLong(String gpsLong) {
		this.gpsLong = gpsLong;
	}
	/**
	 * This setter writes _ID, so its name does not match the field name.
	 */
	public void setId(int _id) {
		this._ID = _id;
	}
	public void setMemoDesc(String memoDesc) {
		this.memoDesc = memoDesc;
	}
	/**
	 * There is no range check, so negative or duplicate values are stored as given.
	 */
	public void setOrderNum(int orderNum) {
		this.orderNum = orderNum;
	}
	public void setStationName(String stationName) {
		this.stationName = stationName;
	}
}
