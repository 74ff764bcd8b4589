/*
 * Root of the promo tree: getPromo leads to the promoted flag and badges, getPromoDetails to the
 * choice list of ActionDataNode placements; each child is read by its own key.
 */
package app.messaging;

public final class PromoHolder extends GraphQLTreeNode implements PromoHolderSource {
    public PromoHolder(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public PromoSource getPromo() {
        return (PromoSource) getCachedNullableTree(-1945839877, PromoNode.class, 1284043629);
    }

    @Override
    public ChoiceListSource getPromoDetails() {
        return (ChoiceListSource) getCachedNullableTree(-535495492, PromoWrapper.class, 389381386);
    }
}
