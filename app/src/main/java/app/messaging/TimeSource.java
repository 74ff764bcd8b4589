/*
 * Provides a source, timestamp and format; the helper reads an AnimationConfig's timestamp through
 * its timeSource field.
 */
package app.messaging;

public abstract interface TimeSource {

    public abstract BrowserSettings getSource();
    public abstract long getTimestamp();
    public abstract BrowserConfig getFormat();

    public static long getElapsedTime(AnimationConfig animationConfig)
    {
        return animationConfig.timeSource.getTimestamp();
    }
}
