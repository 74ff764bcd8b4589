/*
 * Mutable boolean, false until set; the int constructor argument changes nothing.
 */
package app.messaging;

public final class MutableFlagHolder {
    public boolean flag;

    public MutableFlagHolder() {}

    public MutableFlagHolder(int i) {}
}
