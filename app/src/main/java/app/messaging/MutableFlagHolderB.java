/*
 * Mutable boolean flag, false after either constructor until it is assigned.
 */
package app.messaging;

public final class MutableFlagHolderB {
    public boolean flag;

    public MutableFlagHolderB() {}

    public MutableFlagHolderB(int i) {}
}
