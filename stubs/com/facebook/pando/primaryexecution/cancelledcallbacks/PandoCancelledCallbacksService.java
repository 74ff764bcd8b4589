/*
 * Stand-in for the maker's native GraphQL runtime's (pando) service that delivers the callbacks of
 * cancelled requests (PandoCancelledCallbacksService), whose native library can't be had: a plain
 * hybrid holding the HybridData it was made with.
 */
package com.facebook.pando.primaryexecution.cancelledcallbacks;

import com.facebook.jni.HybridData;

public class PandoCancelledCallbacksService {
    public final HybridData hybridData;

    public PandoCancelledCallbacksService(HybridData hybridData) {
        this.hybridData = hybridData;
    }

    /** The native half over the executor the callbacks run on (a plain HybridData here). */
    public static HybridData initHybridData(Object executor) {
        return new HybridData();
    }
}
