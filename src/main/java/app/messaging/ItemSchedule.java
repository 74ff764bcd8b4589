/*
 * Schedule node with a recurrence string, a Window, zone, source, and recurring and active flags.
 */
package app.messaging;

public interface ItemSchedule extends GraphQlNodeMarker {
    String getRecurrence();

    Window getWindow();

    String getZone();

    boolean isRecurring();

    String getSource();

    boolean isActive();
}
