/*
 * Gathers three dependencies at construction, each looked up by a fixed numeric id: a ConfigStore
 * and an EventLoggerHolder from ServiceLocator5, and a NativeTigonServiceHolder from
 * ServiceLocator6.
 */
package com.facebook.xanalytics.provider;

import app.messaging.ConfigStore;
import app.messaging.EventLoggerHolder;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator6;

import com.facebook.tigon.nativeservice.NativeTigonServiceHolder;

import dalvik.annotation.optimization.NeverInline;

public final class NativeXAnalyticsLowPriorityInit {
    public final ConfigStore configStore;
    public final EventLoggerHolder eventLogger;
    public final NativeTigonServiceHolder tigonServiceHolder;

    /**
     * Each lookup result is cast, so a locator that returns an object of the wrong type fails here
     * with ClassCastException.
     */
    @NeverInline
    public NativeXAnalyticsLowPriorityInit() {
        this.configStore = (ConfigStore) ServiceLocator5.getInstance(131299);
        this.tigonServiceHolder = (NativeTigonServiceHolder) ServiceLocator6.getInstance(16680);
        this.eventLogger = (EventLoggerHolder) ServiceLocator5.getInstance(180239);
    }
}
