/*
 * Captures the application context and the result of provideServiceD once, at construction.
 */
package app.messaging;

import android.content.Context;

public final class ContextCounterHolder {
    public final Context context;
    public final ServiceLocator7 service;

    public ContextCounterHolder() {
        this.context = AppContextProvider.get();
        this.service = ThreadSettingsHelpers.provideServiceD();
    }
}
