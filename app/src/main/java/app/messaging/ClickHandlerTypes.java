package app.messaging;

/**
 * The kinds of click handler a message row can carry; InteractionSurfaces names the ones that are
 * interaction surfaces.
 */
public enum ClickHandlerTypes {
    ALIGN_CENTER,
    CALL_ON_MESSENGER_UPSELL,
    FAIL_RETRY,
    MESSAGE_ALIGNMENT,
    MESSAGE_CLICK_HANDLER,
    MESSAGE_GESTURE_HANDLER,
    MESSAGE_REACTIONS_BAR,
    MESSAGE_TRANSLATE,
    MULTI_SELECT,
    PRESEND,
    REACTIONS_PILE,
    REPLY_COUNT_PILL,
    REPLY_SWIPE,
    UNREACTED_ADD_PILL,
    UNREAD_DIVIDER,
    VIEW_TAG,
    XMA_EVENTS_LOGGING
}
