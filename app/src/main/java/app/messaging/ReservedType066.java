/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType066 {
    public ReservedType066() {}

    public ReservedType066(int i) {}
}
