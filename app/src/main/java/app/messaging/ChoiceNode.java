/*
 * ChoiceSet view with an enabled flag and a nested ChoiceListNode; it matches FlaggedNode3 in the
 * audience chain and reads its flag with the same key.
 */
package app.messaging;

public final class ChoiceNode extends GraphQlTree implements ChoiceSet {
    public ChoiceNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final boolean isEnabled() {
        return getBooleanValue(2038328686);
    }
    @Override
    public final ChoiceList getChoice() {
        return (ChoiceList) getCachedNullableTree(1273950732, ChoiceListNode.class, -142851011);
    }
}
