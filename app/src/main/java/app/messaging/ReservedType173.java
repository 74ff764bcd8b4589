/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType173 {
    public ReservedType173() {}

    public ReservedType173(int i) {}
}
