/*
 * Holds schedule flags by reading a nested tree as ScheduleFlags, and it adds no logic and keeps
 * no state of its own.
 */
package app.messaging;

public final class ScheduleHolder3 extends BaseModelWithTree implements ScheduleHolderType {
    @Override
    public ScheduleFlagsType getScheduleFlags() {
        return (ScheduleFlagsType) getCachedNullableTree(-2054408703, ScheduleFlags.class, -2006544585);
    }

    public ScheduleHolder3(int i, int[] iArr) {
        super(i, iArr);
    }
}
