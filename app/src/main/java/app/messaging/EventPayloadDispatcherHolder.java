/*
 * Combines an EventPayload, a nested ClockStringHolder and an IntentDispatcher2 reference.
 */
package app.messaging;

public final class EventPayloadDispatcherHolder {
    public EventPayload payload;
    public ClockStringHolder clockString;
    public IntentDispatcher2 dispatcher;
}
