/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType033 {
    public ReservedType033() {}

    public ReservedType033(int i) {}
}
