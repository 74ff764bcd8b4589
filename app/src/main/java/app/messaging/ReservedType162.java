/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType162 {
    public ReservedType162() {}

    public ReservedType162(int i) {}
}
