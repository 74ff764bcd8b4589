/*
 * Empty holder; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyHolderSeven {
    public EmptyHolderSeven() {}

    public EmptyHolderSeven(int i) {}
}
