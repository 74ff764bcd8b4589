/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType048 {
    public ReservedType048() {}

    public ReservedType048(int i) {}
}
