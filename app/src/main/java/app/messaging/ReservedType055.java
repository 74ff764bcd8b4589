/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType055 {
    public ReservedType055() {}

    public ReservedType055(int i) {}
}
