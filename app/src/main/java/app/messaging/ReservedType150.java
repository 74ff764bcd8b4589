/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType150 {
    public ReservedType150() {}

    public ReservedType150(int i) {}
}
