/*
 * Exposes one static provider handle, created once when the class loads, for callers to share.
 */
package com.facebook.messaging.publicchats.plugins.threadview.multireactionslongpressnux;

import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;

public final class MultiReactionsLongPressNuxImplementation {
    public static final ServiceLocator7 multiReactionsNuxProvider = ProviderFactory2.create(66048);
}
