/*
 * Empty holder; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyHolderEight {
    public EmptyHolderEight() {}

    public EmptyHolderEight(int i) {}
}
