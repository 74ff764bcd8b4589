/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType158 {
    public ReservedType158() {}

    public ReservedType158(int i) {}
}
