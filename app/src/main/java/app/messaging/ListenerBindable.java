/*
 * Something that a ListenerCallback can be bound to; ListenerBinder binds it into a ListenerState.
 */
package app.messaging;

public interface ListenerBindable {
    void bindListener(ListenerCallback callback);
}
