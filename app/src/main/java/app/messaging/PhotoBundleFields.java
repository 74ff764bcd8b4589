/*
 * A view that PhotoBundle implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface PhotoBundleFields {
    PhotoMetricsFields getPhotoMetrics();
}
