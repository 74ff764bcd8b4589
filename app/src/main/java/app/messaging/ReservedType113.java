/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType113 {
    public ReservedType113() {}

    public ReservedType113(int i) {}
}
