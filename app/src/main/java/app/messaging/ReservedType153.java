/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType153 {
    public ReservedType153() {}

    public ReservedType153(int i) {}
}
