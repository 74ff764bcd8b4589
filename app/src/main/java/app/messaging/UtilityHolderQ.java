/*
 * An abstract class with no state; both constructors, the int one included, do nothing.
 */
package app.messaging;

public abstract class UtilityHolderQ {
    public UtilityHolderQ() {}

    public UtilityHolderQ(int i) {}
}
