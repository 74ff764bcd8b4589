/*
 * Exposes a size and an aspect ratio, and receives measurement results through onSize.
 */
package app.messaging;

public interface AspectRatioProvider {
    SizeValue getSize();

    float getAspectRatio();

    void onSize(Size2 measureResult, int i, int i2);
}
