/*
 * Holds one route record as an immutable value object: an int uid plus twenty-four strings, set
 * once by a constructor and read through plain getters. The second constructor replaces masked
 * arguments with 0 or the empty string before delegating to the first. equals, hashCode and
 * toString each walk every field in declaration order and accept null strings as legal values, so
 * two instances act as the same map key or set member exactly when all twenty-five fields match.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RouteEntity {
    /**
     * Compared before any string in equals, as a cheap first check; the mask constructor defaults
     * it to 0.
     */
    private final int uid;
    /**
     * This and the next two fields share one base name with Sat and Sun suffixes; the same pattern
     * repeats for originStart, originEnd, turnStart and turnEnd.
     */
    private final String alloInterval;
    private final String alloIntervalSat;
    private final String alloIntervalSun;
    /**
     * Every string field is stored exactly as passed; nothing in this class parses, trims or
     * validates it, so two texts that differ only in format make instances unequal.
     */
    private final String originStart;
    private final String originStartSat;
    private final String originStartSun;
    private final String originEnd;
    private final String originEndSat;
    private final String originEndSun;
    /**
     * routeCd, routeNo and routeTp are independent strings; equals checks each one, so a matching
     * routeNo with a different routeCd is a different value.
     */
    private final String routeCd;
    private final String routeNo;
    private final String routeTp;
    /**
     * The startNodeId/startStopId, endNodeId/endStopId and turnNodeId/turnStopId pairs are stored
     * and compared as separate fields, none derived from another.
     */
    private final String startNodeId;
    private final String startStopId;
    private final String endNodeId;
    private final String endStopId;
    private final String turnStart;
    private final String turnStartSat;
    private final String turnStartSun;
    private final String turnEnd;
    private final String turnEndSat;
    private final String turnEndSun;
    private final String turnNodeId;
    private final String turnStopId;

    /**
     * Assigns arguments without null checks, unlike CurrentSearch, so any string field may be
     * null; equals and hashCode below are written to accept that.
     */
    public RouteEntity(int uid, String alloInterval, String alloIntervalSat, String alloIntervalSun, String originStart, String originStartSat, String originStartSun, String originEnd, String originEndSat, String originEndSun, String routeCd, String routeNo, String routeTp, String startNodeId, String startStopId, String endNodeId, String endStopId, String turnStart, String turnStartSat, String turnStartSun, String turnEnd, String turnEndSat, String turnEndSun, String turnNodeId, String turnStopId) {
        this.uid = uid;
        this.alloInterval = alloInterval;
        this.alloIntervalSat = alloIntervalSat;
        this.alloIntervalSun = alloIntervalSun;
        this.originStart = originStart;
        this.originStartSat = originStartSat;
        this.originStartSun = originStartSun;
        this.originEnd = originEnd;
        this.originEndSat = originEndSat;
        this.originEndSun = originEndSun;
        this.routeCd = routeCd;
        this.routeNo = routeNo;
        this.routeTp = routeTp;
        this.startNodeId = startNodeId;
        this.startStopId = startStopId;
        this.endNodeId = endNodeId;
        this.endStopId = endStopId;
        this.turnStart = turnStart;
        this.turnStartSat = turnStartSat;
        this.turnStartSun = turnStartSun;
        this.turnEnd = turnEnd;
        this.turnEndSat = turnEndSat;
        this.turnEndSun = turnEndSun;
        this.turnNodeId = turnNodeId;
        this.turnStopId = turnStopId;
    }

    /**
     * Bit k of mask (value 2 to the power k) selects the default for the k-th parameter, in
     * declaration order from uid at bit 0 to turnStopId at bit 24 (16777216). A set bit gives 0
     * for uid or the empty string for text, and a clear bit passes the argument through; mask 3,
     * for example, yields uid 0 and an empty alloInterval with the rest as given. Bits above 24
     * are never tested and marker is never read.
     */
    public RouteEntity(int uid, String alloInterval, String alloIntervalSat, String alloIntervalSun, String originStart, String originStartSat, String originStartSun, String originEnd, String originEndSat, String originEndSun, String routeCd, String routeNo, String routeTp, String startNodeId, String startStopId, String endNodeId, String endStopId, String turnStart, String turnStartSat, String turnStartSun, String turnEnd, String turnEndSat, String turnEndSun, String turnNodeId, String turnStopId, int mask, DefaultConstructorMarker marker) {
        // Defaults are the empty string, not null, so a defaulted field and a null field compare
        // unequal even though both hash to 0, since the empty string's hash code is 0.
        this((mask & 1) != 0 ? 0 : uid, (mask & 2) != 0 ? "" : alloInterval, (mask & 4) != 0 ? "" : alloIntervalSat, (mask & 8) != 0 ? "" : alloIntervalSun, (mask & 16) != 0 ? "" : originStart, (mask & 32) != 0 ? "" : originStartSat, (mask & 64) != 0 ? "" : originStartSun, (mask & 128) != 0 ? "" : originEnd, (mask & 256) != 0 ? "" : originEndSat, (mask & 512) != 0 ? "" : originEndSun, (mask & 1024) != 0 ? "" : routeCd, (mask & 2048) != 0 ? "" : routeNo, (mask & 4096) != 0 ? "" : routeTp, (mask & 8192) != 0 ? "" : startNodeId, (mask & 16384) != 0 ? "" : startStopId, (mask & 32768) != 0 ? "" : endNodeId, (65536 & mask) != 0 ? "" : endStopId, (131072 & mask) != 0 ? "" : turnStart, (262144 & mask) != 0 ? "" : turnStartSat, (524288 & mask) != 0 ? "" : turnStartSun, (1048576 & mask) != 0 ? "" : turnEnd, (2097152 & mask) != 0 ? "" : turnEndSat, (4194304 & mask) != 0 ? "" : turnEndSun, (mask & 8388608) != 0 ? "" : turnNodeId, (mask & 16777216) != 0 ? "" : turnStopId);
    }

    /**
     * Getters hand back the stored references; every field is final and String is immutable, so an
     * instance cannot change after construction.
     */
    public final String getAlloInterval() {
        return this.alloInterval;
    }

    public final String getAlloIntervalSat() {
        return this.alloIntervalSat;
    }

    public final String getAlloIntervalSun() {
        return this.alloIntervalSun;
    }

    public final String getEndNodeId() {
        return this.endNodeId;
    }

    public final String getEndStopId() {
        return this.endStopId;
    }

    public final String getOriginEnd() {
        return this.originEnd;
    }

    public final String getOriginEndSat() {
        return this.originEndSat;
    }

    public final String getOriginEndSun() {
        return this.originEndSun;
    }

    public final String getOriginStart() {
        return this.originStart;
    }

    public final String getOriginStartSat() {
        return this.originStartSat;
    }

    public final String getOriginStartSun() {
        return this.originStartSun;
    }

    public final String getRouteCd() {
        return this.routeCd;
    }

    public final String getRouteNo() {
        return this.routeNo;
    }

    public final String getRouteTp() {
        return this.routeTp;
    }

    public final String getStartNodeId() {
        return this.startNodeId;
    }

    public final String getStartStopId() {
        return this.startStopId;
    }

    public final String getTurnEnd() {
        return this.turnEnd;
    }

    public final String getTurnEndSat() {
        return this.turnEndSat;
    }

    public final String getTurnEndSun() {
        return this.turnEndSun;
    }

    public final String getTurnNodeId() {
        return this.turnNodeId;
    }

    public final String getTurnStart() {
        return this.turnStart;
    }

    public final String getTurnStartSat() {
        return this.turnStartSat;
    }

    public final String getTurnStartSun() {
        return this.turnStartSun;
    }

    public final String getTurnStopId() {
        return this.turnStopId;
    }

    /**
     * uid is the only primitive field, so this is the only getter that can never return null.
     */
    public final int getUid() {
        return this.uid;
    }

    /**
     * Fields are compared in declaration order and the first mismatch returns false at once; the
     * instanceof check also rejects null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteEntity)) {
            return false;
        }
        RouteEntity routeEntity = (RouteEntity) obj;
        if (this.uid != routeEntity.uid) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and null against non-null as unequal, so
        // nullable fields compare without separate guards.
        if (!Intrinsics.areEqual(this.alloInterval, routeEntity.alloInterval)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alloIntervalSat, routeEntity.alloIntervalSat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alloIntervalSun, routeEntity.alloIntervalSun)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originStart, routeEntity.originStart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originStartSat, routeEntity.originStartSat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originStartSun, routeEntity.originStartSun)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originEnd, routeEntity.originEnd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originEndSat, routeEntity.originEndSat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originEndSun, routeEntity.originEndSun)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routeCd, routeEntity.routeCd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routeNo, routeEntity.routeNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routeTp, routeEntity.routeTp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startNodeId, routeEntity.startNodeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startStopId, routeEntity.startStopId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endNodeId, routeEntity.endNodeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endStopId, routeEntity.endStopId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.turnStart, routeEntity.turnStart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.turnStartSat, routeEntity.turnStartSat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.turnStartSun, routeEntity.turnStartSun)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.turnEnd, routeEntity.turnEnd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.turnEndSat, routeEntity.turnEndSat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.turnEndSun, routeEntity.turnEndSun)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.turnNodeId, routeEntity.turnNodeId)) {
            return false;
        }
        // turnStopId is checked last, matching its last place in the constructor, hashCode and
        // toString.
        if (!Intrinsics.areEqual(this.turnStopId, routeEntity.turnStopId)) {
            return false;
        }
        return true;
    }

    /**
     * Combines fields with the multiply-by-31 rule in the same order equals uses, so equal
     * instances always hash alike; int overflow wraps silently, which is harmless for hashing.
     */
    public int hashCode() {
        // Integer.hashCode of an int is the int itself, and it is multiplied by 31 twenty-four
        // times in all, so uid contributes uid times 31 to the 24th power, wrapped to 32 bits.
        int i = Integer.hashCode(this.uid) * 31;
        // A null field adds 0 before the next multiply, so with every string null the whole hash
        // reduces to the uid term alone.
        i = (i + (this.alloInterval == null ? 0 : this.alloInterval.hashCode())) * 31;
        i = (i + (this.alloIntervalSat == null ? 0 : this.alloIntervalSat.hashCode())) * 31;
        i = (i + (this.alloIntervalSun == null ? 0 : this.alloIntervalSun.hashCode())) * 31;
        i = (i + (this.originStart == null ? 0 : this.originStart.hashCode())) * 31;
        i = (i + (this.originStartSat == null ? 0 : this.originStartSat.hashCode())) * 31;
        i = (i + (this.originStartSun == null ? 0 : this.originStartSun.hashCode())) * 31;
        i = (i + (this.originEnd == null ? 0 : this.originEnd.hashCode())) * 31;
        i = (i + (this.originEndSat == null ? 0 : this.originEndSat.hashCode())) * 31;
        i = (i + (this.originEndSun == null ? 0 : this.originEndSun.hashCode())) * 31;
        i = (i + (this.routeCd == null ? 0 : this.routeCd.hashCode())) * 31;
        i = (i + (this.routeNo == null ? 0 : this.routeNo.hashCode())) * 31;
        i = (i + (this.routeTp == null ? 0 : this.routeTp.hashCode())) * 31;
        i = (i + (this.startNodeId == null ? 0 : this.startNodeId.hashCode())) * 31;
        i = (i + (this.startStopId == null ? 0 : this.startStopId.hashCode())) * 31;
        i = (i + (this.endNodeId == null ? 0 : this.endNodeId.hashCode())) * 31;
        i = (i + (this.endStopId == null ? 0 : this.endStopId.hashCode())) * 31;
        i = (i + (this.turnStart == null ? 0 : this.turnStart.hashCode())) * 31;
        i = (i + (this.turnStartSat == null ? 0 : this.turnStartSat.hashCode())) * 31;
        i = (i + (this.turnStartSun == null ? 0 : this.turnStartSun.hashCode())) * 31;
        i = (i + (this.turnEnd == null ? 0 : this.turnEnd.hashCode())) * 31;
        i = (i + (this.turnEndSat == null ? 0 : this.turnEndSat.hashCode())) * 31;
        i = (i + (this.turnEndSun == null ? 0 : this.turnEndSun.hashCode())) * 31;
        i = (i + (this.turnNodeId == null ? 0 : this.turnNodeId.hashCode())) * 31;
        // The last field is added without a trailing multiply, so its hash code goes in directly;
        // a turnStopId of "A" alone adds 65.
        return i + (this.turnStopId != null ? this.turnStopId.hashCode() : 0);
    }

    /**
     * Prints every field in declaration order; null strings appear as the text null and empty
     * strings as nothing between the separators.
     */
    public String toString() {
        return "RouteEntity(uid=" + this.uid + ", alloInterval=" + this.alloInterval + ", alloIntervalSat=" + this.alloIntervalSat + ", alloIntervalSun=" + this.alloIntervalSun + ", originStart=" + this.originStart + ", originStartSat=" + this.originStartSat + ", originStartSun=" + this.originStartSun + ", originEnd=" + this.originEnd + ", originEndSat=" + this.originEndSat + ", originEndSun=" + this.originEndSun + ", routeCd=" + this.routeCd + ", routeNo=" + this.routeNo + ", routeTp=" + this.routeTp + ", startNodeId=" + this.startNodeId + ", startStopId=" + this.startStopId + ", endNodeId=" + this.endNodeId + ", endStopId=" + this.endStopId + ", turnStart=" + this.turnStart + ", turnStartSat=" + this.turnStartSat + ", turnStartSun=" + this.turnStartSun + ", turnEnd=" + this.turnEnd + ", turnEndSat=" + this.turnEndSat + ", turnEndSun=" + this.turnEndSun + ", turnNodeId=" + this.turnNodeId + ", turnStopId=" + this.turnStopId + ')';
    }
}
