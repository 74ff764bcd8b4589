/*
 * Wraps three lazily resolved service handles, each created from a numeric key, and hands out the
 * reminder handle as a UserContext3 through getReminderSync.
 */
package com.facebook.messaging.encryptedbackups.appjob;

import app.messaging.ProviderFactory;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.UserContext3;

import dalvik.annotation.optimization.NeverInline;

public final class PinReminderV2SyncStartupJob {
    public final ServiceLocator7 accountConfigsProvider = ProviderFactory2.create(82410);
    public final ServiceLocator7 defaultProvider = ProviderFactory.newProvider();
    public final ServiceLocator7 reminderSyncProvider = ServiceLocator8.create(82411);

    @NeverInline
    public PinReminderV2SyncStartupJob() {}

    public final UserContext3 getReminderSync() {
        // Reads through the provider on each call, and nothing is cached in this class.
        return (UserContext3) reminderSyncProvider.provider.get();
    }
}
