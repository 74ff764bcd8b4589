/*
 * The state of one HTML space session; DispatchingTouchListener records in it when a finger last
 * lifted from the space's view (SystemClock.uptimeMillis).
 */
package app.messaging;

public final class HtmlSpaceState {
    public long lastTouchTime;
    /** Why the space's admission last failed ("timeout" or the error's message), shown with the error view. */
    public String admissionError;
    /** The content key whose HTML the web view holds; the same key again only refreshes the CSS variables. */
    public String loadedContentKey;
}
