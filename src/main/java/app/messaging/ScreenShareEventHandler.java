/*
 * Reacts to a peer starting (caseIndex 0) or stopping (any other index) screen sharing, on behalf
 * of a ScreenSharingImplementation. When the event carries a user id, that user is fetched through
 * the business disclosure repository and the result goes to a ScreenShareCallback tagged 5 for
 * start or 6 for stop. Without a user id, a generic start or stop toast is shown, but only if a
 * repository holder is attached.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.rtc.incall.plugins.notification.feature.screensharing.ScreenSharingImplementation;
import com.facebook.user.model.UserKey;

public final class ScreenShareEventHandler implements EventCallback, Marker27 {
    public final int caseIndex;
    public final Object host;

    public ScreenShareEventHandler(ScreenSharingImplementation implementation, int i) {
        this.caseIndex = i;
        this.host = implementation;
    }

    @Override
    public void onEvent(ThreadMetadata3 event, Object obj) {
        String userId;
        int i = this.caseIndex;
        // Any nonzero index is treated as a stop event, so obj must then be a PeerStoppedEvent.
        if (i != 0) {
            PeerStoppedEvent stopped = (PeerStoppedEvent) obj;
            ScreenSharingImplementation screenSharingImplementation = (ScreenSharingImplementation) this.host;
            userId = stopped.userId;
            if (userId != null) {
                // The string id becomes a UserKey for the fetch. This path shows no toast itself;
                // what happens after the fetch is up to the ScreenShareCallback tagged 6.
                UserKey userKey = ProviderFactory.parseUserKey(userId);
                BusinessDisclosureManager businessDisclosureManager = (BusinessDisclosureManager) LazyProvider4.getInstance(screenSharingImplementation.repositoryProvider);
                FbUserSession fbUserSession = screenSharingImplementation.userSession;
                businessDisclosureManager.fetchUser(screenSharingImplementation.context, fbUserSession, userKey).subscribe(new ScreenShareCallback(screenSharingImplementation, 6));
                return;
            }
            // The toast needs the plugin's repository holder; if none is attached, the event is
            // dropped.
            RepositoryHolder toastHost = ((NotificationPluginBase) screenSharingImplementation).repository;
            if (toastHost != null) {
                ToastType toastType = ToastType.PEER_STOPPED_SCREEN_SHARING;
                // The SCREEN_SHARE_CROSS_MOBILE icon is set only while the config flag is enabled;
                // otherwise iconType is null.
                IconType iconType = CoroutineErrors.isFlagEnabled(LazyProvider4.getConfig(screenSharingImplementation.configProvider), 72342363255286240L)
                        ? IconType.SCREEN_SHARE_CROSS_MOBILE
                        : null;
                String message = ContextUtil.getString(screenSharingImplementation.context.getResources(), 2132036215);
                EmptyList2 emptyValue = EmptyList2.INSTANCE;
                // Most fields of the notification stay null, empty or zero. It carries the icon,
                // the 32 size, the toast type, the message and the 3000L value.
                toastHost.showToast(new NotificationData(null, null, iconType, IconSize.SIZE_32, null, null, toastType, message, null, emptyValue, 0, 0, 3000L, false, false));
                return;
            }
            return;
        }
        // Index 0 runs the same flow for a start event, with tag 5, SCREEN_SHARE_MOBILE, and the
        // start toast type and string.
        PeerStartedEvent started = (PeerStartedEvent) obj;
        ScreenSharingImplementation screenSharingImplementation2 = (ScreenSharingImplementation) this.host;
        userId = started.userId;
        if (userId != null) {
            UserKey otherUser = ProviderFactory.parseUserKey(userId);
            BusinessDisclosureManager businessDisclosureManager2 = (BusinessDisclosureManager) LazyProvider4.getInstance(screenSharingImplementation2.repositoryProvider);
            FbUserSession userSession = screenSharingImplementation2.userSession;
            businessDisclosureManager2.fetchUser(screenSharingImplementation2.context, userSession, otherUser).subscribe(new ScreenShareCallback(screenSharingImplementation2, 5));
            return;
        }
        RepositoryHolder repository = ((NotificationPluginBase) screenSharingImplementation2).repository;
        if (repository != null) {
            ToastType toastType2 = ToastType.PEER_STARTED_SCREEN_SHARING;
            IconType iconType2 = CoroutineErrors.isFlagEnabled(LazyProvider4.getConfig(screenSharingImplementation2.configProvider), 72342363255286240L)
                    ? IconType.SCREEN_SHARE_MOBILE
                    : null;
            String message2 = ContextUtil.getString(screenSharingImplementation2.context.getResources(), 2132036213);
            EmptyList2 emptyValue2 = EmptyList2.INSTANCE;
            repository.showToast(new NotificationData(null, null, iconType2, IconSize.SIZE_32, null, null, toastType2, message2, null, emptyValue2, 0, 0, 3000L, false, false));
        }
    }
}
