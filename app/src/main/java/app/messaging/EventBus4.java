package app.messaging;

/**
 * The event bus of a thread view, given by ThreadViewData2.getEventBus().
 */
public final class EventBus4 {
}
