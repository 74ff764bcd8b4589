/*
 * Exposes two independent booleans, enabled and required, each read by its own key from the tree
 * data kept in BaseModelWithTree.
 */
package app.messaging;

public final class ScheduleFlags extends BaseModelWithTree implements ScheduleFlagsType {
    @Override
    public final boolean isEnabled() {
        return getBooleanValue(1659613255);
    }

    @Override
    public final boolean isRequired() {
        return getBooleanValue(716702439);
    }

    public ScheduleFlags(int i, int[] iArr) {
        super(i, iArr);
    }
}
