package app.messaging;

/**
 * A node with its schedule provider.
 */
public interface ScheduleHolder2 extends GraphQlNodeMarker {
    ScheduleProvider getScheduleProvider();
}
