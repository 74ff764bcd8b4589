/*
 * Holds one lazy handle, fetched from ProviderFactory2 by a fixed id as each instance is built.
 */
package com.facebook.messaging.sounds.audiosystemstream;

import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;

import dalvik.annotation.optimization.NeverInline;

public final class MessengerStreamVolCacheJob {

    @NeverInline
    public MessengerStreamVolCacheJob() {
    }
    public final ServiceLocator7 streamVolumeCache = ProviderFactory2.get(82627);
}
