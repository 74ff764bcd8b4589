/*
 * Empty holder; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyHolderFive {
    public EmptyHolderFive() {}

    public EmptyHolderFive(int i) {}
}
