/*
 * Holds three service providers, one from ServiceLocator8's lazy lookup and two from
 * ProviderFactory, plus a NotificationPresenceListener that receives this job instance when it is
 * constructed.
 */
package com.facebook.messaging.msys.pushnotifications.presence;

import app.messaging.AppStateSettings;
import X.NotificationPresenceListener;
import app.messaging.ProviderFactory;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;

public final class NotificationPresenceAppJob {
    public final ServiceLocator7 presenceStore = ServiceLocator8.getLazyProvider(197114);
    public final ServiceLocator7 sessionProvider = ProviderFactory.createSessionProvider();
    public final ServiceLocator7 cacheProvider = ProviderFactory.createCacheProvider();

    public final AppStateSettings presenceListener = new NotificationPresenceListener(this);
}
