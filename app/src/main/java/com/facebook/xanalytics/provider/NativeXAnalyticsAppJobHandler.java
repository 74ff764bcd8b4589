/*
 * Holds a ServiceLocator7 fetched once from ProviderFactory2 by a fixed id at construction, plus a
 * ScheduledFuture field that this class never sets itself.
 */
package com.facebook.xanalytics.provider;

import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;

import java.util.concurrent.ScheduledFuture;

public final class NativeXAnalyticsAppJobHandler {
    public ScheduledFuture future;
    public final ServiceLocator7 service;

    static {
        NativeXAnalyticsAppJobHandler.class.toString();
    }

    public NativeXAnalyticsAppJobHandler() {
        this.service = ProviderFactory2.create(16436);
    }
}
