/*
 * Holds a single ServiceLocator7 provider, which the constructor creates once through
 * ProviderFactory2 from a fixed id.
 */
package com.facebook.prefs.shared.impl;

import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;

public final class FbSharedPreferencesWriteLatch {
    public final ServiceLocator7 fbSharedPreferencesProvider;

    public FbSharedPreferencesWriteLatch() {
        this.fbSharedPreferencesProvider = ProviderFactory2.create(98330);
    }
}
