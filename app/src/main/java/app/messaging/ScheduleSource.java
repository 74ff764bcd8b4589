/*
 * A node with: schedule and timeline.
 * Its nodes read getSchedule/getTimeline under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface ScheduleSource extends GraphQlNodeMarker {
    default GraphQLThemeNode getSchedule() {
        return getTimeline();
    }

    default GraphQLThemeNode getTimeline() {
        return getSchedule();
    }
}
