/*
 * Mutable boolean flag starting false; the int constructor argument is ignored.
 */
package app.messaging;

public final class BooleanHolder8 {
    public boolean flag;

    public BooleanHolder8() {}

    public BooleanHolder8(int unused) {}
}
