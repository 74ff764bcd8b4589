/*
 * Gives every holder instance its own freshly constructed EventFilter, kept for its lifetime.
 */
package app.messaging;

public final class EventFilterHolder {
    public final EventFilter value = new EventFilter();
}
