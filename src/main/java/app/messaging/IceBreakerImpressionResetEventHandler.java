/*
 * Clears the stored icebreaker impression for one thread as the thread view moves through its
 * lifecycle. The thread-opened and destroy-view events always remove the entry from the
 * per-session IceBreakerImpressionStore. The reopen event removes it only when the context is not
 * being recreated. Any other event type raises the shared unexpected-event error.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import dalvik.annotation.optimization.NeverInline;

public final class IceBreakerImpressionResetEventHandler implements ThreadEventHandler {
    public final Context context;
    public final LazyInstance impressionStoreProvider;
    public final ThreadKey threadKey;
    public final FbUserSession userSession;

    @NeverInline
    public IceBreakerImpressionResetEventHandler(Context context, FbUserSession fbUserSession, ThreadKey threadKey) {
        this.context = context;
        this.threadKey = threadKey;
        this.userSession = fbUserSession;
        // The store is resolved lazily from the user session, so it is created on first use in
        // handleEvent.
        this.impressionStoreProvider = ServiceLocator8.provide(fbUserSession, 82408);
    }

    @Override
    public String getHandlerName() {
        return "IceBreakerImpressionResetEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 event, String type) {
        // The hash picks the expected type name; the full string comparison afterwards rejects a
        // different type that happens to share a hash.
        int hash = EventHelpers.checkedHashCode(event, type);
        String expectedType;
        if (hash != -1991585123) {
            if (hash != 728810746) {
                if (hash != 1691120016
                        || !type.equals("com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadReopened")) {
                    throw MessagingUtils2.unexpectedEvent(type);
                }
                // When ContextStateChecker reports the context as recreating, the reopen leaves
                // the impression in place.
                if (!ContextStateChecker.isRecreating(this.context)) {
                    ((IceBreakerImpressionStore) LazyInstance.get(this.impressionStoreProvider)).removeImpression(this.threadKey);
                    return;
                }
                return;
            }
            expectedType = "com.facebook.xapp.messaging.events.common.lifecycle.OnDestroyView";
        } else {
            expectedType = "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened";
        }
        if (!type.equals(expectedType)) {
            throw MessagingUtils2.unexpectedEvent(type);
        }
        ((IceBreakerImpressionStore) LazyInstance.get(this.impressionStoreProvider)).removeImpression(this.threadKey);
    }
}
