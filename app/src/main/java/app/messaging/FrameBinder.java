/*
 * Binds a frame to a StateSource using the timestamp and format read from the config's time
 * source.
 */
package app.messaging;

public abstract interface FrameBinder {

    // Static utility
    public static StateSource bindFrame(AnimationConfig config, FrameBinder binder) {
        // Both reads go through config.timeSource, and config itself is passed as the
        // BrowserSettings argument, so AnimationConfig must be assignable to BrowserSettings.
        long ts = config.timeSource.getTimestamp();
        BrowserConfig format = config.timeSource.getFormat();
        return binder.bindWithTimer(config, format, ts);
    }

    // Binding methods
    public StateSource bindWithTimer(BrowserSettings browserConfig, BrowserConfig timer, long time);
}
