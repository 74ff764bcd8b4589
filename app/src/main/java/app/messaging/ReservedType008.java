/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType008 {
    public ReservedType008() {}

    public ReservedType008(int i) {}
}
