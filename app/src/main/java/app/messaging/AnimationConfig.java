/*
 * The scope a frame is drawn and bound in: it takes its density (dp and sp to pixels) from the
 * source of its timeSource, which also gives the frame's timestamp and layout direction
 * (FrameBinder.bindFrame hands all three on).
 */
package app.messaging;

public final class AnimationConfig implements BrowserSettings {
    public TimeSource timeSource;

    @Override
    public float getDensity() {
        return timeSource.getSource().getDensity();
    }

    @Override
    public float getFloatValue() {
        return timeSource.getSource().getFloatValue();
    }

    @Override
    public float longToFloat(long value) {
        return timeSource.getSource().longToFloat(value);
    }

    @Override
    public long floatToLong(float value) {
        return timeSource.getSource().floatToLong(value);
    }
}
