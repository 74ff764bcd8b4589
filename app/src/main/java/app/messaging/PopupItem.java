package app.messaging;

/**
 * The item a popup shows (see PopupState).
 */
public final class PopupItem {
}
