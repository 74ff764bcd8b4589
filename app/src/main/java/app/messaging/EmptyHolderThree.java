/*
 * Empty holder; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyHolderThree {
    public EmptyHolderThree() {}

    public EmptyHolderThree(int i) {}
}
