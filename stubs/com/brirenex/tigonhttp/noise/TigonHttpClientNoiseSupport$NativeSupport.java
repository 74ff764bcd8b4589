/*
 * Stand-in for the native half of the maker's network stack's noise support (Tigon), whose native
 * library can't be had: the hybrid it makes holds a plain HybridData.
 */
package com.brirenex.tigonhttp.noise;

import com.facebook.jni.HybridData;

public class TigonHttpClientNoiseSupport$NativeSupport {
    /** The native half of the noise support (a plain HybridData here). */
    public static HybridData initHybrid() {
        return new HybridData();
    }
}
