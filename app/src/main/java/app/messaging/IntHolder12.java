/*
 * Mutable int slot starting at zero; the int constructor argument is ignored.
 */
package app.messaging;

public final class IntHolder12 {
    public int value;

    public IntHolder12() {}

    public IntHolder12(int unused) {}
}
