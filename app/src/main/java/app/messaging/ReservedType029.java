/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType029 {
    public ReservedType029() {}

    public ReservedType029(int i) {}
}
