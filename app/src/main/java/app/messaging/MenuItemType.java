package app.messaging;

/**
 * The kinds of item that a message or thread context menu can show; each menu item plugin reports
 * its kind.
 */
public enum MenuItemType {
    AI_EDIT,
    EDIT_WITH_AI,
    IMAGINE_ME,
    REIMAGINE,
    SUBSCRIBE,
    UNSUBSCRIBE,
    THREAD_SETTINGS,
    AVATAR_DETAIL
}
