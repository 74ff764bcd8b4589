/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType102 {
    public ReservedType102() {}

    public ReservedType102(int i) {}
}
