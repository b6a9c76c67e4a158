// Stand-in for the Naver Maps SDK's OnMapReadyCallback: receives the map once MapFragment's view exists.
package com.naver.maps.map;

public interface OnMapReadyCallback {
    void onMapReady(NaverMap naverMap);
}
