// Stand-in for the Naver Maps SDK's OverlayImage: an icon from a resource, an asset name or a view drawn into a bitmap.
package com.naver.maps.map.overlay;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class OverlayImage {
    private final int resourceId;
    private final String assetName;
    private final Bitmap bitmap;

    private OverlayImage(int resourceId, String assetName, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.assetName = assetName;
        this.bitmap = bitmap;
    }

    public static OverlayImage fromResource(int resourceId) {
        return new OverlayImage(resourceId, null, null);
    }

    public static OverlayImage fromAsset(String assetName) {
        return new OverlayImage(0, assetName, null);
    }

    public static OverlayImage fromView(View view) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return new OverlayImage(0, null, bitmap);
    }
}
