/*
 * Holds one mutable int, which starts at zero under either constructor.
 */
package app.messaging;

public final class IntHolderP {
    public int value;

    public IntHolderP() {}

    public IntHolderP(int ignored) {}
}
