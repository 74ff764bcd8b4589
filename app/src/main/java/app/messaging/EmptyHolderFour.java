/*
 * Empty holder; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyHolderFour {
    public EmptyHolderFour() {}

    public EmptyHolderFour(int i) {}
}
