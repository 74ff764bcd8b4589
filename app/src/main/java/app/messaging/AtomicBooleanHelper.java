/*
 * The composer's media rendering logger: the first data-source item that a thread's composer
 * renders is logged once, as an analytics event with the thread's key; the flag that the plugin
 * keeps for its lifetime records that it was logged, so later items log nothing.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicBooleanHelper {
    private AtomicBooleanHelper() {
    }

    public static void logRenderingOnce(FbUserSession session, ThreadKey threadKey, ComposerDataSourceItem item, AtomicBoolean logged) {
        Preconditions2.checkNotNull(logged);
        // getAndSet lets one event through even when items arrive on several threads.
        if (item == null || logged.getAndSet(true)) {
            return;
        }
        AnalyticsEvent2 event = new AnalyticsEvent2("composer_media_rendering");
        event.addProperty("thread_key", String.valueOf(threadKey));
        event.log();
    }
}
