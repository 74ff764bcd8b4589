/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType165 {
    public ReservedType165() {}

    public ReservedType165(int i) {}
}
