/*
 * A final class with no state; both constructors, the int one included, do nothing.
 */
package app.messaging;

public final class UtilityHolderG2 {
    public UtilityHolderG2() {}

    public UtilityHolderG2(int i) {}
}
