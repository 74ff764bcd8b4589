/*
 * Holds the application context, taken from the app-wide context provider when the object is
 * constructed.
 */
package com.facebook.messaging.aibot.psi.appjob;

import app.messaging.AppContextProvider;

import android.content.Context;

public final class M4APsiIndexingScheduler {
    public final Context context = AppContextProvider.get();
}
