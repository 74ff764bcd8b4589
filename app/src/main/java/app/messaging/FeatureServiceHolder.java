/*
 * Looks up the FeatureService with id 115506 and takes the store provider from ThreadViewHelper,
 * both at construction.
 */
package app.messaging;

public final class FeatureServiceHolder {
    public final FeatureService featureService;
    public final Provider4 cache;

    public FeatureServiceHolder() {
        this.featureService = (FeatureService) ServiceLocator5.lookup(115506);
        this.cache = ThreadViewHelper.getStoreProvider();
    }
}
