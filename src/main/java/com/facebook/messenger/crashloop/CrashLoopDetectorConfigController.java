package com.facebook.messenger.crashloop;

import app.messaging.AppContextHolder;

import android.app.Application;
import android.content.Context;

public final class CrashLoopDetectorConfigController {
    public final Context appContext;

    /**
     * Falls back to loadApplication() while the cached application field is still null.
     */
    public CrashLoopDetectorConfigController() {
        Application application = AppContextHolder.application;
        appContext = application == null ? AppContextHolder.loadApplication() : application;
    }
}
