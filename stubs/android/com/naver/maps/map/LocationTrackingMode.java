// Stand-in for the Naver Maps SDK's LocationTrackingMode: None leaves the location source off.
package com.naver.maps.map;

public enum LocationTrackingMode {
    None,
    NoFollow
}
