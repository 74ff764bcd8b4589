/*
 * Combines an optional nested ExtendedFeatureFlags model, three boolean fields and an id read
 * through ContinuationHelper. The liked and muted checks use the same field keys as the two flags
 * in FeatureFlags11, so for one node the two classes read the same data.
 */
package app.messaging;

public final class FeatureSettings extends BaseModel2 implements ItemReaction {
    @Override
    public ExtendedFeatureFlagsModel getReactionType() {
        ElementNode node = realm.getNodeField(1019285906);
        if (node == null) return null;
        return new ExtendedFeatureFlags(node);
    }

    @Override
    public boolean isLiked() {
        return realm.getBooleanField(-37146948);
    }

    @Override
    public boolean isMuted() {
        return realm.getBooleanField(518184882);
    }

    @Override
    public boolean isHidden() {
        return realm.getBooleanField(-489267610);
    }

    @Override
    public String getId() {
        return ContinuationHelper.getIdString(this);
    }

    public FeatureSettings(ElementNode realm){
        super(realm);
    }
}
