/*
 * Empty holder; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyHolderSix {
    public EmptyHolderSix() {}

    public EmptyHolderSix(int i) {}
}
