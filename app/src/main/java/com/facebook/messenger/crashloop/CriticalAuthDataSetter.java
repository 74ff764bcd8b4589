/*
 * Copies the current viewer's auth token into the private preferences file
 * crash_loop_critical_data through a Context chosen at construction, using the same
 * Application-or-fallback rule.
 */
package com.facebook.messenger.crashloop;

import app.messaging.AppContextProvider;

import app.messaging.AppContextHolder;
import app.messaging.ServiceLocator2;
import app.messaging.ViewerContextFactory;

import android.app.Application;
import android.content.Context;

import dalvik.annotation.optimization.NeverInline;

public final class CriticalAuthDataSetter {
    public final Context appContext;

    @NeverInline
    public CriticalAuthDataSetter() {
        Application application = AppContextProvider.application;
        appContext = application == null ? AppContextProvider.get() : application;
    }

    public static final void saveAuthToken(CriticalAuthDataSetter setter) {
        ServiceLocator2.get(114947);
        Application application = AppContextProvider.application;
        // The viewer context is built from the Application, or from the provider's fallback when
        // that is still null, and only its token field is read.
        String authToken = ViewerContextFactory.create(application == null ? AppContextProvider.get() : application).mAuthToken;
        // A null token writes nothing, so any token stored earlier stays in place.
        if (authToken != null) {
            // Mode 0 is the private mode; commit writes synchronously, and its boolean result is
            // ignored.
            setter.appContext.getSharedPreferences("crash_loop_critical_data", 0).edit().putString("auth_token", authToken).commit();
        }
    }
}
