/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType071 {
    public ReservedType071() {}

    public ReservedType071(int i) {}
}
