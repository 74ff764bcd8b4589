/*
 * Looks up an event trigger for a stored owner and handle, and fires it with empty arguments when
 * one exists.
 */
package app.messaging;

public final class EventTriggerRunner {
    public final ComponentContext owner;
    public final ComponentHandle eventSource;

    public EventTriggerRunner(ComponentContext owner, ComponentHandle eventSource) {
        this.owner = owner;
        this.eventSource = eventSource;
    }

    public void triggerEvent() {
        Invoker trigger = Component2.getEventTrigger(this.owner, 1261848766, this.eventSource);
        // A missing trigger makes the call a no-op.
        if (trigger != null) {
            trigger.invoke(new TriggerArgs(0), new Object[0]);
        }
    }
}
