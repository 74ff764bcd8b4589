/*
 * Logs a thread-view banner analytics event. An instance only holds a provider fetched at
 * construction. The static logBannerEvent takes that instance, passes its provider to ensureOpen
 * and builds an event named by a string-table lookup. If the event is sampled, it fills in the
 * view, thread, target and platform fields and then sends the event.
 */
package com.facebook.messaging.payments.plugins.invoicecreation.banner;

import app.messaging.AppPlatform;
import app.messaging.AnalyticsEvent2;
import app.messaging.AnalyticsLoggerProvider;
import app.messaging.BannerEventBuilder;
import app.messaging.CollectionFactory;
import app.messaging.LogParams2;
import app.messaging.MessengerUtils;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;
import app.messaging.StringTable11;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.AbstractMap;

public final class InvoiceCreationBanner {
    public ListenableFuture future;
    public final ServiceLocator7 lazyProvider;

    public InvoiceCreationBanner() {
        ServiceLocator7 provider = ProviderFactory2.getProvider(116140);
        this.lazyProvider = provider;
    }

    public static final void logBannerEvent(FbUserSession fbUserSession, ThreadKey threadKey, InvoiceCreationBanner threadViewBannerLogger, String viewName, String targetName, String extraInfo) {
        AbstractMap createMutableMap = CollectionFactory.newMap();
        // A null extraInfo leaves the map empty, but the map is still attached as extra_data.
        if (extraInfo != null) {
            createMutableMap.put("flow_step", extraInfo);
        }
        ServiceLocator7 tracer = threadViewBannerLogger.lazyProvider;
        ServiceLocator7.ensureOpen(tracer);
        // The provider check and the canonical id lookup run even when the event turns out to be
        // unsampled.
        long canonicalKey = threadKey.getCanonicalId();

        AnalyticsEvent2 creator = AnalyticsLoggerProvider.getLogger(fbUserSession).newEvent(StringTable11.getString(2841));
        // An unsampled event is neither filled nor sent.
        if (creator.isSampled()) {
            LogParams2 sessionBuilder = new BannerEventBuilder(0);
            sessionBuilder.putString("view_name", viewName);
            Long threadId = canonicalKey;
            sessionBuilder.putLong("thread_id", threadId);
            sessionBuilder.putLong("seller_id", threadId);
            sessionBuilder.putString("target_name", targetName);
            sessionBuilder.putEnum(AppPlatform.MESSENGER, "app_platform");
            sessionBuilder.putString("country", "TH");
            // The session fields are applied before extra_data is added and the event is sent.
            MessengerUtils.logSessionEvent(creator, sessionBuilder);
            creator.putExtra("extra_data", createMutableMap);
            creator.send();
        }
    }
}
