/*
 * Mutable value, enabled flag and count; the int constructor ignores its argument.
 */
package app.messaging;

public final class FlagHolder43 {
    public Integer value;
    public boolean enabled;
    public int count;

    public FlagHolder43() {}

    public FlagHolder43(int i) {}
}
