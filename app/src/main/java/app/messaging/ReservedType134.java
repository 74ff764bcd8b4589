/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType134 {
    public ReservedType134() {}

    public ReservedType134(int i) {}
}
