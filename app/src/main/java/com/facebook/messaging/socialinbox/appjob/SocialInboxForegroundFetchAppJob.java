/*
 * Holds two providers created per instance, one from ProviderFactory2 and one from
 * ServiceLocator8, each keyed by its own id.
 */
package com.facebook.messaging.socialinbox.appjob;

import app.messaging.LazyProvider4;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator8;

public final class SocialInboxForegroundFetchAppJob {
   public final LazyProvider4 primaryFetch = ProviderFactory2.create(65656);
   public final LazyProvider4 secondaryFetch = ServiceLocator8.create(65660);
}
