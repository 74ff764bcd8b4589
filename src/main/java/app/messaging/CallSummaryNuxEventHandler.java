/*
 * On a sync-type event, and only when the call-summary NUX gate passes for the session, sends
 * CallSummaryNUXImpressionQuery. The request is built from a lazily resolved GraphQL builder and
 * submitted to the lazily resolved query pool. Its callback holds a per-session lazy service
 * handle and this handler. When the gate is off nothing happens; other event names throw.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public final class CallSummaryNuxEventHandler implements EventHandler {
    public final Context appContext;
    public final FbUserSession userSession;
    /**
     * Both handles are lazy and are resolved only when a request is actually built.
     */
    public final LazyInstance lazyGraphQl;
    public final LazyInstance lazyQueryRunner;

    @NeverInline
    public CallSummaryNuxEventHandler(FbUserSession fbUserSession, Context context) {
        this.appContext = context;
        this.userSession = fbUserSession;
        this.lazyGraphQl = LazyLookup.get(65660);
        this.lazyQueryRunner = LazyProviders.get(65656);
    }

    @Override
    public final String getHandlerName() {
        return "CallSummaryNuxEventHandler";
    }

    @Override
    public final void handleEvent(ComposerEvent composerEvent, String str) {
        if (!MessagingHelpers.isSyncEvent(str)) {
            throw TraceUtils.internalEventError(str);
        }
        FbUserSession fbUserSession = this.userSession;
        if (NuxGates.isCallSummaryEnabled(fbUserSession)) {
            // This handle is fetched per session and passed to the callback unresolved.
            LazyInstance lazyNuxService = ServiceLocator.getLazy(fbUserSession, 116044);
            FetchRequestBuilder requestBuilder = (FetchRequestBuilder) LazyInstance.resolve(this.lazyGraphQl);
            requestBuilder.listener = new CallSummaryNuxCallback(lazyNuxService, this);
            requestBuilder.source = "GraphQL";
            requestBuilder.queryName = "CallSummaryNUXImpressionQuery";
            FetchRequest fetchRequest = requestBuilder.build();
            ((FetchPool) LazyInstance.resolve(this.lazyQueryRunner)).submit(fetchRequest, "ReplaceExisting");
        }
    }
}
