// Stand-in for the Naver Maps SDK's CompassView: a plain view bound to a NaverMap (it draws nothing).
package com.naver.maps.map.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.naver.maps.map.NaverMap;

public class CompassView extends View {
    private NaverMap map;

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NaverMap getMap() {
        return map;
    }

    public void setMap(NaverMap map) {
        this.map = map;
    }
}
