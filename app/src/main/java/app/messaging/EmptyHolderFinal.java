/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyHolderFinal {
    public EmptyHolderFinal() {}

    public EmptyHolderFinal(int i) {}
}
