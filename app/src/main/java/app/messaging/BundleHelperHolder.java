package app.messaging;

/**
 * Wraps the BundleHelper given at construction in a final field.
 */
public final class BundleHelperHolder {
    public final BundleHelper bundleHelper;

    public BundleHelperHolder(BundleHelper bundleHelper) {
        this.bundleHelper = bundleHelper;
    }
}
