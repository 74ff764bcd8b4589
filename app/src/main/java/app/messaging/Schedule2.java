/*
 * Exposes one int, the schedule count, read by getIntValue under a single field key.
 */
package app.messaging;

public final class Schedule2 extends GraphQLTreeNode implements ScheduleModel {
    public Schedule2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public int getScheduleCount() {
        return getIntValue(-456376441);
    }
}
