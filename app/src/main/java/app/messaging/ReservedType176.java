/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType176 {
    public ReservedType176() {}

    public ReservedType176(int i) {}
}
