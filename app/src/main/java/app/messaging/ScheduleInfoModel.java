/*
 * A schedule: its start and end hours, whether it is enabled, and the days of the week it runs.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ScheduleInfoModel {
    int getStartHour();

    int getEndHour();

    boolean isEnabled();

    ImmutableList getDaysOfWeek();
}
