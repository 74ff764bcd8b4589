/*
 * Empty class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class PlaceholderOne3 {
    public PlaceholderOne3() {
    }

    public PlaceholderOne3(int i) {
    }
}
