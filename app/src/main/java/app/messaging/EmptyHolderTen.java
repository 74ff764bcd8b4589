/*
 * Empty holder; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyHolderTen {
    public EmptyHolderTen() {}

    public EmptyHolderTen(int i) {}
}
