/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType129 {
    public ReservedType129() {}

    public ReservedType129(int i) {}
}
