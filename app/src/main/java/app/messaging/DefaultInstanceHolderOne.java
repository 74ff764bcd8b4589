/*
 * Stateless ValueHolder exposing a shared INSTANCE; the int constructor ignores its argument.
 */
package app.messaging;

public final class DefaultInstanceHolderOne implements ValueHolder30 {
    public static final DefaultInstanceHolderOne INSTANCE = new DefaultInstanceHolderOne(0);

    public DefaultInstanceHolderOne() {
    }

    public DefaultInstanceHolderOne(int i) {
    }
}
