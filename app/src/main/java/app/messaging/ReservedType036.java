/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType036 {
    public ReservedType036() {}

    public ReservedType036(int i) {}
}
