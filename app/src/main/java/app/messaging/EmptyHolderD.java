/*
 * Empty final class; the int constructor argument is ignored like the other.
 */
package app.messaging;

public final class EmptyHolderD {
    public EmptyHolderD() {}

    public EmptyHolderD(int i) {}
}
