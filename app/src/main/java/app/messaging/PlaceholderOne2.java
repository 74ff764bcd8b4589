/*
 * Empty final class; both constructors, one taking an ignored int, do nothing.
 */
package app.messaging;

public final class PlaceholderOne2 {
    public PlaceholderOne2() {}

    public PlaceholderOne2(int i) {}
}
