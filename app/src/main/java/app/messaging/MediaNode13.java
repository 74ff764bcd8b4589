/*
 * Reads one schedule page: recurrence text, a window enum, zone and source strings, and two flags.
 */
package app.messaging;

public final class MediaNode13 extends GraphQlTree implements ItemSchedule {
    public MediaNode13(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getRecurrence() {
        return getCachedNullableString(-1499968707);
    }

    @Override
    public WindowEnum getWindow() {
        return (WindowEnum) getCachedEnum(-1390416064, WindowEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getZone() {
        return readZoneString();
    }

    @Override
    public boolean isRecurring() {
        return getBooleanValue(-1177166808);
    }

    @Override
    public String getSource() {
        return readSourceString();
    }

    @Override
    public boolean isActive() {
        return hasFieldValue(-1177166808);
    }
}
