/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType132 {
    public ReservedType132() {}

    public ReservedType132(int i) {}
}
