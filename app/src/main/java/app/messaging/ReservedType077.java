/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType077 {
    public ReservedType077() {}

    public ReservedType077(int i) {}
}
