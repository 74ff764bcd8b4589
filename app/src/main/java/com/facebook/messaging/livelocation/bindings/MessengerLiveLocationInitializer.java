/*
 * Captures an application Context once at construction, preferring the provider's stored
 * Application and falling back to its get() result when that is null.
 */
package com.facebook.messaging.livelocation.bindings;

import app.messaging.AppContextProvider;

import android.app.Application;
import android.content.Context;

public final class MessengerLiveLocationInitializer {

    public final Context appContext;

    public MessengerLiveLocationInitializer() {
        Application app = AppContextProvider.application;
        this.appContext = app == null ? AppContextProvider.get() : app;
    }
}
