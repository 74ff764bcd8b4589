/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType161 {
    public ReservedType161() {}

    public ReservedType161(int i) {}
}
