/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType100 {
    public ReservedType100() {}

    public ReservedType100(int i) {}
}
