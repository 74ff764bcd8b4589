/*
 * Holds one mutable boolean flag, which starts false under either constructor.
 */
package app.messaging;

public final class BooleanHolderL {
    public boolean flag;

    public BooleanHolderL() {}

    public BooleanHolderL(int ignored) {}
}
