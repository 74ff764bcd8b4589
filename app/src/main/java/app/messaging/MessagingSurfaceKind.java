package app.messaging;

/**
 * The kinds of surface that messaging inside the main app is entered from; InboxInBlueSurfaces
 * groups them into summary, notification, search and m.me sets.
 */
public enum MessagingSurfaceKind {
    THREAD_SUMMARY,
    MIB_INBOX,
    BIZAPP_INBOX,
    BIZAPP_INBOX_MESSENGER,
    NOTIFICATION,
    JEWEL_NOTIFICATION,
    SEARCH,
    MESSAGE_SEARCH,
    M_DOT_ME
}
