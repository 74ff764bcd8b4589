/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType005 {
    public ReservedType005() {}

    public ReservedType005(int i) {}
}
