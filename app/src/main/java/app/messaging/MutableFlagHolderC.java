/*
 * Mutable boolean that starts false; the int constructor behaves like the empty one.
 */
package app.messaging;

public final class MutableFlagHolderC {
    public boolean flag;

    public MutableFlagHolderC() {}

    public MutableFlagHolderC(int i) {}
}
