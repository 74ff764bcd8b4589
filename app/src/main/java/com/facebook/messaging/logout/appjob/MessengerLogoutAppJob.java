/*
 * Holds one logout job provider, created from ProviderFactory when each instance is constructed.
 */
package com.facebook.messaging.logout.appjob;

import app.messaging.ProviderFactory;
import app.messaging.ServiceLocator7;

public final class MessengerLogoutAppJob {
    public final ServiceLocator7 logoutJob = ProviderFactory.createProvider();
}
