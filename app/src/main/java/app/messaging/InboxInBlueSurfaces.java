/*
 * Groups inbox surfaces two ways: as prefixed string keys and as MessagingSurfaceKind values. Each
 * form is split into inbox or summary, notification, search and deep-link style sets, which
 * callers check by membership.
 */
package app.messaging;

import java.util.Collections;

public abstract class InboxInBlueSurfaces {
    /**
     * Both the bare "messaging_inbox_in_blue" key and its thread_list form count as the inbox
     * itself.
     */
    public static final java.util.Set inboxInBlueKeys = SetFactory2.createSet("messaging_inbox_in_blue", "messaging_inbox_in_blue:thread_list");
    /**
     * All five notification keys share the "messaging_inbox_in_blue:" prefix and are matched as
     * whole strings. A new notification entry point therefore has to be listed here explicitly.
     */
    public static final java.util.Set notificationSurfaces = SetFactory2.createSetFromArray(new String[]{"messaging_inbox_in_blue:mib_notification", "messaging_inbox_in_blue:fbm_jewel_notification", "messaging_inbox_in_blue:in_app_notification", "messaging_inbox_in_blue:in_app_notification_from_reels", "messaging_inbox_in_blue:smart_in_app_notification"});
    public static final java.util.Set searchSurfaces = SetFactory2.createSet("messaging_inbox_in_blue:universal_search", "messaging_inbox_in_blue:inbox_search_bar");
    /**
     * Collections.singleton gives an immutable one-element set.
     */
    public static final java.util.Set deepLinkSurfaces = Collections.singleton("messaging_inbox_in_blue:deep_link");
    public static final java.util.Set summarySurfaces = SetFactory2.createSetFromArray(new MessagingSurfaceKind[]{MessagingSurfaceKind.THREAD_SUMMARY, MessagingSurfaceKind.MIB_INBOX, MessagingSurfaceKind.BIZAPP_INBOX, MessagingSurfaceKind.BIZAPP_INBOX_MESSENGER});
    public static final java.util.Set notificationTypes = SetFactory2.createSetFromArray(new MessagingSurfaceKind[]{MessagingSurfaceKind.NOTIFICATION, MessagingSurfaceKind.JEWEL_NOTIFICATION});
    public static final java.util.Set searchTypes = SetFactory2.createSetFromArray(new MessagingSurfaceKind[]{MessagingSurfaceKind.SEARCH, MessagingSurfaceKind.MESSAGE_SEARCH});
    public static final java.util.Set mdotMeSurfaces = Collections.singleton(MessagingSurfaceKind.M_DOT_ME);
}
