package app.messaging;

/**
 * onSize takes two adjacent ints, so swapping them still compiles.
 */
public interface AspectRatioProvider {
    SizeValue getSize();

    float getAspectRatio();

    void onSize(MeasureResult measureResult, int i, int i2);
}
