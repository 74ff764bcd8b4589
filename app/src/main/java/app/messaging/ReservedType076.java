/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType076 {
    public ReservedType076() {}

    public ReservedType076(int i) {}
}
