/*
 * Holds a mutable Integer that stays null until set, so unboxing it before then throws.
 */
package app.messaging;

public final class IntegerHolder6 {
    public Integer integer;

    public IntegerHolder6() {}

    public IntegerHolder6(int unused) {}
}
