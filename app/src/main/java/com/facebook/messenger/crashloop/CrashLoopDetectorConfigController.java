/*
 * Captures an application Context once at construction, using the static Application when it is
 * set and otherwise falling back to AppContextProvider.get().
 */
package com.facebook.messenger.crashloop;

import app.messaging.AppContextProvider;

import app.messaging.AppContextHolder;

import android.app.Application;
import android.content.Context;

public final class CrashLoopDetectorConfigController {
    public final Context appContext;

    public CrashLoopDetectorConfigController() {
        Application application = AppContextProvider.application;
        appContext = application == null ? AppContextProvider.get() : application;
    }
}
