/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType099 {
    public ReservedType099() {}

    public ReservedType099(int i) {}
}
