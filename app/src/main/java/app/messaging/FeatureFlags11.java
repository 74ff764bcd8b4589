/*
 * Reads two boolean fields of the wrapped node. FeatureSettings reads the same two field keys as
 * isLiked and isMuted.
 */
package app.messaging;

public final class FeatureFlags11 extends BaseModel2 implements FeatureFlagsModel {
    @Override
    public boolean isFlagOne() {
        return this.realm.getBooleanField(-37146948);
    }

    @Override
    public boolean isFlagTwo() {
        return this.realm.getBooleanField(518184882);
    }

    public FeatureFlags11(ElementNode realm){
        super(realm);
    }
}
