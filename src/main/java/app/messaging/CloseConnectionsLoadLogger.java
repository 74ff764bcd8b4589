/*
 * Records the end of a close-connections contact load and forwards the loaded users. logLoadEnd
 * marks a TTRC event while holding the tracker's lock. It then logs a session event with the list
 * size and the network and prefetch flags, and adds the count to the inbox tray logger when that
 * logger is enabled. The first call that finds the loader's started flag false also marks the
 * query and the event on the subscriber. A non-empty result sets the loader's hasResults flag, and
 * its users are wrapped as CloseConnectionUser objects and submitted to the sink under the
 * CLOSECONNECTIONS tag.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.messaging.analytics.ttrc.surface.inbox.event.CloseConnectionContactLoadEnd;
import com.facebook.messaging.tray.plugins.loader.closeconnections.TrayCloseConnectionsLoaderImpl;
import com.facebook.user.model.User;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class CloseConnectionsLoadLogger {
    public final TrayCloseConnectionsLoaderImpl loaderImpl;
    public final CloseConnectionsSink resultCallback;

    public CloseConnectionsLoadLogger(CloseConnectionsSink resultCallback, TrayCloseConnectionsLoaderImpl loaderImpl) {
        this.loaderImpl = loaderImpl;
        this.resultCallback = resultCallback;
    }

    public void logLoadEnd(List result, boolean isLoadedFromNetwork, boolean isFromPrefetch) {
        TrayCloseConnectionsLoaderImpl impl = this.loaderImpl;
        impl.perfProvider.provider.get();
        TtrcTracker tracker = (TtrcTracker) impl.ttrcProvider.provider.get();
        synchronized (tracker) {
            TtrcTracker.logEvent(tracker, "close_connection_contact_load_end", "close_connection_contact_load_end");
        }
        FbUserSession session = impl.session;
        SessionEventLogger eventLogger = UserSessionLogger.create(session);
        int itemCount = result.size();
        // Only the int and boolean maps receive values; both extras maps reach the event empty.
        AbstractMap intValues = new LinkedHashMap<>();
        LinkedHashMap firstExtras = new LinkedHashMap<>();
        LinkedHashMap secondExtras = new LinkedHashMap<>();
        AbstractMap booleanValues = new LinkedHashMap<>();
        intValues.put("close_connections_size", itemCount);
        booleanValues.put("close_connection_contact_is_loaded_from_network", isLoadedFromNetwork);
        booleanValues.put("close_connection_contact_is_from_prefetch", isFromPrefetch);
        long now = AwakeTimeSinceBootClock.INSTANCE.now();
        eventLogger.log(new CloseConnectionContactLoadEnd("inbox_tray/close_connection_contact/load", "_end", intValues,
                secondExtras, booleanValues, firstExtras, now));
        InboxTrayLogger inboxTrayLogger = (InboxTrayLogger) impl.inboxLoggerProvider.provider.get();
        int count = result.size();
        if (inboxTrayLogger.enabled) {
            inboxTrayLogger.putInt("close_connections_count", count);
            InboxTrayLogger.flush(inboxTrayLogger);
            inboxTrayLogger.markPoint("inbox_tray/close_connections/end");
        }
        // Only the caller that flips started from false to true marks the subscriber, so
        // concurrent or repeated loads mark it once until the flag is cleared.
        if (impl.started.compareAndSet(false, true)) {
            EventSubscriber subscriber = (EventSubscriber) impl.subscriberProvider.provider.get();
            subscriber.markQuery(session, "close_connection_query");
            subscriber.markEvent(session, "close_connection/contact_load_end");
        }
        if (!result.isEmpty()) {
            impl.hasResults.set(true);
            CloseConnectionsSink sink = this.resultCallback;
            // Presizes the list to the result size; the default of 10 applies only to iterables
            // that are not collections.
            int capacity = KotlinCollections.collectionSizeOrDefault(result, 10);
            AbstractCollection users = new ArrayList<>(capacity);
            for (User user : (List<User>) result) {
                // Each user gets a fresh builder, so no state carries over between entries.
                CloseConnectionUserBuilder builder = new CloseConnectionUserBuilder();
                builder.setUser(user);
                users.add(new CloseConnectionUser(builder));
            }
            sink.submit(users, "CLOSECONNECTIONS");
        }
    }
}
