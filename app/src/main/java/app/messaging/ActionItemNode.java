/*
 * Wraps one action item, which getCachedReinterpret reads from field key -1494249489 as an
 * ActionItem7 with type tag -1150437712.
 */
package app.messaging;

public final class ActionItemNode extends GraphQLTreeNode implements TypedRefType {
    public ActionItemNode(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public TypedType getActionItem() {
        return (TypedType) getCachedReinterpret(-1494249489, ActionItem7.class, -1150437712);
    }
}
