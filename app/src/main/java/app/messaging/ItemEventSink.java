/*
 * Receives item add and remove events through separate abstract methods.
 */
package app.messaging;

public interface ItemEventSink
{
    void onAdded(ItemAddEvent event);
    void onRemoved(ItemRemoveEvent event);
}
