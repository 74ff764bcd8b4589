/*
 * The state of one HTML space session; DispatchingTouchListener records in it when a finger last
 * lifted from the space's view (SystemClock.uptimeMillis).
 */
package app.messaging;

public final class HtmlSpaceState {
    public long lastTouchTime;
}
