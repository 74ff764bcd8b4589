/*
 * A final class with no state; both constructors, the int one included, do nothing.
 */
package app.messaging;

public final class UtilityHolderC {
    public UtilityHolderC() {}

    public UtilityHolderC(int i) {}
}
