/*
 * Bundles a promotion: an action child built as OwnerWrapperNode2, an active flag, and a support
 * child built as GameSupportNode. The support child links this node into the game support subtree.
 */
package app.messaging;

public final class PromoNode2 extends GraphQlTree implements Promo3 {
    public PromoNode2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ModelRootView getPromoAction() {
        return (ModelRootView) getCachedNullableTree(1554253136, OwnerWrapperNode2.class, 1490348676);
    }

    @Override
    public boolean isPromoActive() {
        return getBooleanValue(1394074261);
    }

    @Override
    public GameSupport getPromoSupport() {
        return (GameSupport) getCachedNullableTree(112261540, GameSupportNode.class, 2138827401);
    }
}
