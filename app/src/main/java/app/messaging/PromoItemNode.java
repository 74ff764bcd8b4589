/*
 * Reached from PromoWrapper; reinterprets its data as a ResultListNode so callers get the choice
 * list.
 */
package app.messaging;

public final class PromoItemNode extends GraphQLTreeNode implements ChoiceListHolder {
    public PromoItemNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ChoiceList getChoiceList() {
        return (ChoiceList) getCachedReinterpret(-136725384, ResultListNode.class, -1998952449);
    }
}
