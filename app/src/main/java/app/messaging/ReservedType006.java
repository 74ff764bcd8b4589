/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType006 {
    public ReservedType006() {}

    public ReservedType006(int i) {}
}
