/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType128 {
    public ReservedType128() {}

    public ReservedType128(int i) {}
}
