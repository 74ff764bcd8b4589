/*
 * Empty holder; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyHolderEleven {
    public EmptyHolderEleven() {}

    public EmptyHolderEleven(int i) {}
}
