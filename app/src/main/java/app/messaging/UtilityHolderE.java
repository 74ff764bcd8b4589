/*
 * A final class with no state; both constructors, the int one included, do nothing.
 */
package app.messaging;

public final class UtilityHolderE {
    public UtilityHolderE() {}

    public UtilityHolderE(int i) {}
}
