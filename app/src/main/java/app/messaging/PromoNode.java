/*
 * Promotion child of PromoHolder: a promoted flag plus an optional ResultsContainer of badges.
 */
package app.messaging;

public final class PromoNode extends GraphQLTreeNode implements PromoSource {
    public PromoNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public boolean isPromoted() {
        return getBooleanValue(-1663931050);
    }

    @Override
    public BadgeList5 getPromoItems() {
        // This key is also used by PromoWrapper.getChoiceListHolder, which builds a different
        // class from it.
        return (BadgeList5) getCachedNullableTree(-954429273, ResultsContainer.class, 1024031557);
    }
}
