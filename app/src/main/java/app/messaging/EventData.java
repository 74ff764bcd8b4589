/*
 * One dispatched event and the object it carries.
 */
package app.messaging;

public final class EventData {
    public final Object payload;

    public EventData(Object payload) {
        this.payload = payload;
    }
}
