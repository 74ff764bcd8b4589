/*
 * Empty type; both constructors, with or without an int, do nothing.
 */
package app.messaging;

public final class EmptyHolderOne {
    public EmptyHolderOne() {
    }

    public EmptyHolderOne(int i) {
    }
}
