/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType163 {
    public ReservedType163() {}

    public ReservedType163(int i) {}
}
