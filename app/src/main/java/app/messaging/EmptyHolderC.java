/*
 * Stateless final class; its constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyHolderC {
    public EmptyHolderC() {}

    public EmptyHolderC(int i) {}
}
