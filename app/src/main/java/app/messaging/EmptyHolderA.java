/*
 * Empty final class whose two constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class EmptyHolderA {
    public EmptyHolderA() {}

    public EmptyHolderA(int i) {}
}
