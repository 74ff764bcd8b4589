/*
 * Computes a long result from a Rect2, a BrowserConfig and two long inputs.
 */
package app.messaging;

public interface FlingCalculator {
    long computeFling(Rect2 rect, BrowserConfig browserConfig, long j, long j2);
}
