/*
 * Wraps one PhotoMetrics subtree, built from this tree by the static
 * CommonHelpers.getCachedTreeValue.
 */
package app.messaging;

public final class PhotoBundle extends GraphQlTree implements PhotoBundleFields {
    public PhotoBundle(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public PhotoMetricsFields getPhotoMetrics() {
        return (PhotoMetricsFields) CommonHelpers.getCachedTreeValue(this, PhotoMetrics.class, 1613849378);
    }
}
