/*
 * Exposes one optional child under a fixed key, wrapped as CallPermissionState. Callers get null
 * when the node is missing.
 */
package app.messaging;

public final class CallPermissionRef extends BaseModel2 implements ScheduleHolderType {
    @Override
    public ScheduleFlagsType getScheduleFlags() {
        ElementNode nodeField = this.tree.getNodeField(-2054408703);
        if (nodeField != null) {
            return new CallPermissionState(nodeField);
        }
        return null;
    }

    public CallPermissionRef(ElementNode elementNode) {
        super(elementNode);
    }
}
