/*
 * Mutable enabled flag and count; the int constructor ignores its argument.
 */
package app.messaging;

public final class FlagHolder38 {
    public boolean enabled;
    public int count;

    public FlagHolder38() {}

    public FlagHolder38(int i) {}
}
