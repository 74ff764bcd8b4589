/*
 * Wraps a native network-info observer. The static block loads the tigonnetworkinfo library before
 * any native method can run. The constructor builds the native peer with a 12-second window and
 * keeps its handle in mHybridData, and getNetworkInfo reads the current result back from that
 * peer.
 */
package com.brirenex.tigon.networkinfo;

import com.facebook.soloader.SoLoader;


import com.facebook.jni.HybridData;
import com.facebook.tigon.observers.TigonObserver;

public final class TigonNetworkInfoObserver extends TigonObserver {
    public static final int DEFAULT_WINDOW_SIZE_SECONDS = 12;

    private final native HybridData initHybrid(int windowSizeSeconds);

    private final native NetworkInfo getNetworkInfoNative();

    public TigonNetworkInfoObserver() {
        super(0);
        this.mHybridData = initHybrid(12);
    }

    public final NetworkInfo getNetworkInfo() {
        return getNetworkInfoNative();
    }

    static {
        SoLoader.loadLibrary("tigonnetworkinfo");
    }
}
