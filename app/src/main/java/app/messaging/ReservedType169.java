/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType169 {
    public ReservedType169() {}

    public ReservedType169(int i) {}
}
