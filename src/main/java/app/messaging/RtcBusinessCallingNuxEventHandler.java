/*
 * On a sync-type event, and only when the business-calling NUX gate passes for the session, sends
 * BusinessCallingNUXImpressionQuery. The request is built from a lazily resolved GraphQL builder
 * and submitted to the lazily resolved query pool. Its callback holds this handler and the NUX
 * service. When the gate is off nothing is sent; other event names throw.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public final class RtcBusinessCallingNuxEventHandler implements EventHandler {
    public final Context appContext;
    public final FbUserSession userSession;
    /**
     * Both handles stay lazy until a request is built.
     */
    public final LazyInstance lazyGraphQl;
    public final LazyInstance lazyQueryRunner;

    @NeverInline
    public RtcBusinessCallingNuxEventHandler(FbUserSession fbUserSession, Context context) {
        this.appContext = context;
        this.userSession = fbUserSession;
        this.lazyGraphQl = LazyLookup.get(65660);
        this.lazyQueryRunner = LazyProviders.get(65656);
    }

    @Override
    public final String getHandlerName() {
        return "RtcBusinessCallingNuxEventHandler";
    }

    @Override
    public final void handleEvent(ComposerEvent composerEvent, String str) {
        if (!MessagingHelpers.isSyncEvent(str)) {
            throw TraceUtils.internalEventError(str);
        }
        FbUserSession fbUserSession = this.userSession;
        if (NuxGates.isBusinessCallingEnabled(fbUserSession)) {
            // Unlike a lazy handle, the service is looked up here, once the gate has passed and
            // before the request is built.
            BusinessCallingNuxService nuxService = (BusinessCallingNuxService) ServiceLocator.get(fbUserSession, 116044);
            FetchRequestBuilder requestBuilder = (FetchRequestBuilder) LazyInstance.resolve(this.lazyGraphQl);
            requestBuilder.listener = new BusinessCallingNuxCallback(this, nuxService);
            requestBuilder.source = "GraphQL";
            requestBuilder.queryName = "BusinessCallingNUXImpressionQuery";
            FetchRequest fetchRequest = requestBuilder.build();
            ((FetchPool) LazyInstance.resolve(this.lazyQueryRunner)).submit(fetchRequest, "ReplaceExisting");
        }
    }
}
