/*
 * Reads two schedule booleans, one for enabled and one for visible, each from its own fixed key in
 * the tree.
 */
package app.messaging;

public final class CallPermissionState extends BaseModel2 implements ScheduleFlagsType {
    @Override
    public boolean isScheduleEnabled() {
        return this.tree.getBooleanField(1659613255);
    }

    @Override
    public boolean isScheduleVisible() {
        return this.tree.getBooleanField(716702439);
    }

    public CallPermissionState(ElementNode elementNode) {
        super(elementNode);
    }
}
