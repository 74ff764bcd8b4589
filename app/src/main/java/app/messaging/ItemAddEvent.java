package app.messaging;

/**
 * The event an ItemEventSink receives when an item is added; no caller reads anything from it.
 */
public final class ItemAddEvent {
}
