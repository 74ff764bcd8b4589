/*
 * Mutable int slot starting at 0; the int constructor argument is ignored.
 */
package app.messaging;

public final class MutableIntHolder2 {
    public int value;

    public MutableIntHolder2() {}

    public MutableIntHolder2(int i) {}
}
