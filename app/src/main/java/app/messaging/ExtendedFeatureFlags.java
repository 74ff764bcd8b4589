/*
 * Reports two boolean fields of the wrapped node, each under its own field key. FeatureSettings
 * reaches this class through getReactionType.
 */
package app.messaging;

public final class ExtendedFeatureFlags extends BaseModel2 implements ExtendedFeatureFlagsModel {
    @Override
    public boolean isExtendedFlagOne() {
        return realm.getBooleanField(253281656);
    }

    @Override
    public boolean isExtendedFlagTwo() {
        return realm.getBooleanField(1928532574);
    }

    public ExtendedFeatureFlags(ElementNode realm){
        super(realm);
    }

}
