/*
 * Handles the app stopping for presence. A disabled state ends it early. Otherwise, when the
 * manager's transport matches the primary attachment mode, the generic subscription is logged and
 * removed; then all subscriptions are cleared and listeners are notified with force. When the
 * feature flag is on, the full-list download state is set to TP_DISABLED, presence is refreshed
 * and listeners are notified a second time.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.presence.DefaultPresenceManager;

// Tears down presence subscriptions when the app stops, unless presence is disabled.
public final class PresenceAppStoppedTask implements Runnable {
    public static final String __redex_internal_original_name = "DefaultPresenceManager$onAppStopped$2";
    public final DefaultPresenceManager manager;
    public final FbUserSession session;
    public final String transportName;

    public PresenceAppStoppedTask(FbUserSession fbUserSession, DefaultPresenceManager defaultPresenceManager, String str) {
        this.session = fbUserSession;
        this.manager = defaultPresenceManager;
        this.transportName = str;
    }

    @Override
    public final void run() {
        final DefaultPresenceManager defaultPresenceManager = manager;
        final PresenceStateHolder state = DefaultPresenceManager.getState(defaultPresenceManager);
        final FbUserSession fbUserSession = session;

        // When presence is disabled, nothing is torn down, logged or notified.
        if (state.isDisabled()) {
            return;
        }
        // The transport is resolved in two steps through ServiceLocator7 before its mode is
        // checked.
        if (RuntimeHelpers.matchesMode(ServiceLocator7.resolve(((TransportHolder) ServiceLocator7.resolve(defaultPresenceManager.serviceHandle)).transport),
                AttachmentMode.PRIMARY)) {
            final EventReporter2 reporter = DefaultPresenceManager.getReporter(fbUserSession);
            final String format = Strings2.concatStrings("[presence] onAppStopped() - removeGenericPresenceSubscription(%s) appTransport: ", transportName);
            final Object[] args = new Object[1];
            // The same subscription is both the format argument and the one removed, so the log
            // names exactly what gets removed.
            final Object subscription = args[0] = defaultPresenceManager.genericSubscription;
            reporter.report("DefaultPresenceManager", format, args);
            defaultPresenceManager.removeSubscription(subscription);
        }
        // Clearing runs whether or not the transport mode matched.
        DefaultPresenceManager.clearSubscriptions(fbUserSession, defaultPresenceManager);
        DefaultPresenceManager.notifyListeners(fbUserSession, defaultPresenceManager, true);
        if (defaultPresenceManager.featureFlags.isEnabled()) {
            IteratorUtil.reportPair(DefaultPresenceManager.getReporter(fbUserSession), "DefaultPresenceManager", "onAppStopped() - setPresenceFullListDownloadState(PresenceDownloadState.TP_DISABLED)");
            DefaultPresenceManager.setFullListDownloadState(fbUserSession, defaultPresenceManager, PresenceDownloadState.TP_DISABLED);
            DefaultPresenceManager.refreshPresence(fbUserSession, defaultPresenceManager);
            // The second notify lets listeners see the state after the download state change and
            // the refresh.
            DefaultPresenceManager.notifyListeners(fbUserSession, defaultPresenceManager, true);
        }
    }
}
