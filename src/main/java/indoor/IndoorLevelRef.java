/*
 * Points at one indoor level by keeping its region plus zone and level indices, and looks up the
 * zone and level in the region's arrays on each call.
 */
package indoor;

import com.naver.maps.map.indoor.IndoorLevel;
import com.naver.maps.map.indoor.IndoorRegion;
import com.naver.maps.map.indoor.IndoorZone;

public final class IndoorLevelRef {
    private final IndoorRegion region;
    private final int zoneIndex;
    private final int levelIndex;

    public IndoorLevelRef(IndoorRegion region, int zoneIndex, int levelIndex) {
        this.region = region;
        this.zoneIndex = zoneIndex;
        this.levelIndex = levelIndex;
    }

    /**
     * An index outside the arrays throws ArrayIndexOutOfBoundsException here, not in the
     * constructor.
     */
    public IndoorLevel getLevel() {
        return getZone().getLevels()[this.levelIndex];
    }

    public int getLevelIndex() {
        return this.levelIndex;
    }

    public IndoorZone getZone() {
        return this.region.getZones()[this.zoneIndex];
    }
}
