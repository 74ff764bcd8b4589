/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType168 {
    public ReservedType168() {}

    public ReservedType168(int i) {}
}
