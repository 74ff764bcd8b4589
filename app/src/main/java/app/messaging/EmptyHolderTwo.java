/*
 * Empty holder; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyHolderTwo {
    public EmptyHolderTwo() {}

    public EmptyHolderTwo(int i) {}
}
