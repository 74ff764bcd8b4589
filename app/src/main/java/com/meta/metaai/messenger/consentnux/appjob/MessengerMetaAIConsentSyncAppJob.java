/*
 * Keeps the core provider, fetched at construction, that the consent-fetch coroutine resolves to
 * read a config value.
 */
package com.meta.metaai.messenger.consentnux.appjob;

import app.messaging.ServiceLocator7;
import app.messaging.ThreadViewHelper;

public final class MessengerMetaAIConsentSyncAppJob {
    public final ServiceLocator7 syncProvider = ThreadViewHelper.getCoreProvider();
}
