/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType085 {
    public ReservedType085() {}

    public ReservedType085(int i) {}
}
