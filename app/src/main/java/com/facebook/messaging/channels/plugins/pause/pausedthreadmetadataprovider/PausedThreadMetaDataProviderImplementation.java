/*
 * Holds the application context and a lazily resolved service looked up by a numeric key; the
 * class does no work of its own.
 */
package com.facebook.messaging.channels.plugins.pause.pausedthreadmetadataprovider;

import app.messaging.LazyService;

import android.content.Context;

public final class PausedThreadMetaDataProviderImplementation {
    public final Context appContext;
    public final LazyService serviceProvider;

    public PausedThreadMetaDataProviderImplementation(Context context) {
        this.appContext = context;
        this.serviceProvider = LazyService.of(229416);
    }
}
