/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType083 {
    public ReservedType083() {}

    public ReservedType083(int i) {}
}
