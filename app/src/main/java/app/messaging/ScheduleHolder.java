package app.messaging;

/**
 * A GraphQL node with: schedule source.
 */
public interface ScheduleHolder extends GraphQlNodeMarker {
    ScheduleSource getScheduleSource();
}
