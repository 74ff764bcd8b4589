/*
 * A schedule as the event and review models read it: its start and end hours, the days it runs
 * on and whether it is enabled (Schedule), or a count of schedules (Schedule2). What a model
 * doesn't read is absent.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ScheduleModel {
    default int getStartHour() {
        return 0;
    }

    default int getEndHour() {
        return 0;
    }

    default ImmutableList getDays() {
        return null;
    }

    default boolean isEnabled() {
        return false;
    }

    default int getScheduleCount() {
        return 0;
    }
}
