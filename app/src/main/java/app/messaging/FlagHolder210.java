/*
 * Mutable enabled flag and count; the int constructor ignores its argument.
 */
package app.messaging;

public final class FlagHolder210 {
    public boolean enabled;
    public int count;

    public FlagHolder210() {}

    public FlagHolder210(int i) {}
}
