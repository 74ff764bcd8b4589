/*
 * Returns the node of one field wrapped as a FeatureFlags11 through getSubscription, or null when
 * that field holds no node.
 */
package app.messaging;

public final class FeatureFlagsHolder extends BaseModel2 implements SubscriptionProvider {
    @Override
    public FeatureFlagsModel getSubscription() {
        final ElementNode node = this.realm.getNodeField(1110847732);
        if (node == null) return null;
        return new FeatureFlags11(node);
    }

    public FeatureFlagsHolder(ElementNode realm){
        super(realm);
    }

}
