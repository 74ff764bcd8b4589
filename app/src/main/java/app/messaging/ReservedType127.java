/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType127 {
    public ReservedType127() {}

    public ReservedType127(int i) {}
}
