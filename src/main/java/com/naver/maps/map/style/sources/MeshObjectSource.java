package com.naver.maps.map.style.sources;

import androidx.annotation.Keep;

/**
 * mesh 스타일소스입니다.
 * 메쉬 정보를 담고있는 url 을 명시합니다.
 */
@Keep
public class MeshObjectSource extends Source {

    /**
     * URL
     */
    protected native String nativeGetUrl();

    /**
     * Invoked from native code, which supplies the handle to an already-created native object.
     */
    @nativebridge.CalledByNative
    private MeshObjectSource(long nativePtr) {
        super(nativePtr);
    }

    /**
     * The URL is taken as Object, so the native side decides which argument types it accepts.
     */
    protected native void initialize(String id, Object url, int minZoom);

    @Override
    protected native void finalize();

}
