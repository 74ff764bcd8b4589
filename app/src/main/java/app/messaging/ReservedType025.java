/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType025 {
    public ReservedType025() {}

    public ReservedType025(int i) {}
}
