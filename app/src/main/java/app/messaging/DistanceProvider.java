/*
 * The interface that ClampedOffset implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface DistanceProvider {
    float clampedDifference(BrowserSettings settings, long time);
}
