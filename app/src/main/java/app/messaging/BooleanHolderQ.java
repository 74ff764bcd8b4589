/*
 * Holds one mutable boolean flag, which starts false under either constructor.
 */
package app.messaging;

public final class BooleanHolderQ {
    public boolean flag;

    public BooleanHolderQ() {}

    public BooleanHolderQ(int ignored) {}
}
