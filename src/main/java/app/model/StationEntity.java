/*
 * Holds one station record as an immutable value object of an int uid and five strings, with
 * equals, hashCode and toString over all six fields in declaration order. There is no defaulting
 * constructor, so each value is whatever the caller passes, null included.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class StationEntity {
    private final int uid;
    private final String stationId;
    private final String arsId;
    private final String stationName;
    private final String latitude;
    private final String longitude;

    /**
     * No null checks are made, so each string field may hold null.
     */
    public StationEntity(int uid, String stationId, String arsId, String stationName, String latitude, String longitude) {
        this.uid = uid;
        this.stationId = stationId;
        this.arsId = arsId;
        this.stationName = stationName;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final String getArsId() {
        return this.arsId;
    }

    /**
     * Latitude and longitude stay as text, so equals compares spelling, not numeric value: "37.5"
     * and "37.50" make two stations unequal.
     */
    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    public final String getStationId() {
        return this.stationId;
    }

    public final String getStationName() {
        return this.stationName;
    }

    public final int getUid() {
        return this.uid;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StationEntity)) {
            return false;
        }
        StationEntity stationEntity = (StationEntity) obj;
        // uid is compared first as a cheap int check; each string comparison then uses the
        // null-safe Intrinsics.areEqual.
        if (this.uid != stationEntity.uid) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stationId, stationEntity.stationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.arsId, stationEntity.arsId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stationName, stationEntity.stationName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latitude, stationEntity.latitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.longitude, stationEntity.longitude)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each step multiplies by 31 before adding the next field, a null adding 0; with uid 3 and
        // all strings null the result is 3 times 31 to the fifth, 85887453.
        int hashCode = Integer.hashCode(this.uid) * 31;
        int hashCode2 = this.stationId == null ? 0 : this.stationId.hashCode();
        int i = (hashCode + hashCode2) * 31;
        int hashCode3 = this.arsId == null ? 0 : this.arsId.hashCode();
        int i2 = (i + hashCode3) * 31;
        int hashCode4 = this.stationName == null ? 0 : this.stationName.hashCode();
        int i3 = (i2 + hashCode4) * 31;
        int hashCode5 = this.latitude == null ? 0 : this.latitude.hashCode();
        int i4 = (i3 + hashCode5) * 31;
        return i4 + (this.longitude != null ? this.longitude.hashCode() : 0);
    }

    /**
     * Null fields print as the text null.
     */
    public String toString() {
        return "StationEntity(uid=" + this.uid + ", stationId=" + this.stationId + ", arsId=" + this.arsId + ", stationName=" + this.stationName + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ')';
    }
}
