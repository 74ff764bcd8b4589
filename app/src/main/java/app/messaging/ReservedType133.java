/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType133 {
    public ReservedType133() {}

    public ReservedType133(int i) {}
}
