/*
 * Exposes one child, read as ActionItemDetails and returned as ActionDetails, which carries the
 * action's strings, flags, counts and reference node.
 */
package app.messaging;

public final class ActionItem extends GraphQLTreeNode implements ActionDetailsProvider {
    public ActionItem(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ActionDetails getActionDetails() {
        return (ActionDetails) getCachedReinterpret(-149027912, ActionItemDetails.class, -1346293677);
    }
}
