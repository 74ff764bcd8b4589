/*
 * A final class with no state; both constructors, the int one included, do nothing.
 */
package app.messaging;

public final class UtilityHolderE2 {
    public UtilityHolderE2() {}

    public UtilityHolderE2(int i) {}
}
