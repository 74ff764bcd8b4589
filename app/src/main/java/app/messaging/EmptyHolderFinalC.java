/*
 * Empty final class; the int passed to its second constructor is ignored.
 */
package app.messaging;

public final class EmptyHolderFinalC {
    public EmptyHolderFinalC() {}

    public EmptyHolderFinalC(int i) {}
}
