/*
 * Stand-in for the maker's native GraphQL runtime's (pando) analytics service
 * (PandoAnalyticsService), whose native library can't be had: a plain hybrid holding the
 * HybridData it was made with.
 */
package com.facebook.pando.primaryexecution.analytics;

import com.facebook.jni.HybridData;
import com.facebook.pando.primaryexecution.cancelledcallbacks.PandoCancelledCallbacksService;

public class PandoAnalyticsService {
    public final HybridData hybridData;

    public PandoAnalyticsService(HybridData hybridData) {
        this.hybridData = hybridData;
    }

    /** The native half over the cancelled-callbacks service (a plain HybridData here). */
    public static HybridData initHybridData(PandoCancelledCallbacksService cancelledCallbacks, int id) {
        return new HybridData();
    }
}
