/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType143 {
    public ReservedType143() {}

    public ReservedType143(int i) {}
}
