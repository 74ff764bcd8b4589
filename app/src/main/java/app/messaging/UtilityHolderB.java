/*
 * A final class with no state; both constructors, the int one included, do nothing.
 */
package app.messaging;

public final class UtilityHolderB {
    public UtilityHolderB() {}

    public UtilityHolderB(int i) {}
}
