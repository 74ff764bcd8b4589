/*
 * Schedule node with a recurrence string, a window enum, zone, source, and recurring and active flags.
 */
package app.messaging;

public interface ItemSchedule extends GraphQlNodeMarker {
    String getRecurrence();

    WindowEnum getWindow();

    String getZone();

    boolean isRecurring();

    String getSource();

    boolean isActive();
}
