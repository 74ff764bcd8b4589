/*
 * Optional link from PromoHolder.getPromoDetails to a PromoItemNode, and on to the ResultListNode
 * choice list.
 */
package app.messaging;

public final class PromoWrapper extends GraphQLTreeNode implements ChoiceListSource {
    public PromoWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ChoiceListHolder getChoiceListHolder() {
        return (ChoiceListHolder) getCachedNullableTree(-954429273, PromoItemNode.class, -1778012808);
    }
}
