/*
 * Plain record of scroll-related objects, a start time in milliseconds and an untyped Object
 * payload, with no behavior.
 */
package app.messaging;

public final class ScrollSession extends java.lang.Object {
    public BrowserSettings layoutInfo;
    public LayoutFactory2 viewport;
    public long startTimeMs;
    public IconModel scrollState;
    public BrowserConfig direction;
    public Object payload;
}
