/*
 * Empty holder; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyHolderNine {
    public EmptyHolderNine() {}

    public EmptyHolderNine(int i) {}
}
