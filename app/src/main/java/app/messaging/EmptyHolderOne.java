/*
 * Empty holder; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyHolderOne {
    public EmptyHolderOne() {}

    public EmptyHolderOne(int i) {}
}
