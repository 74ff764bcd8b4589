/*
 * Holds one mutable boolean flag, which starts false under either constructor.
 */
package app.messaging;

public final class BooleanHolderP {
    public boolean flag;

    public BooleanHolderP() {}

    public BooleanHolderP(int ignored) {}
}
