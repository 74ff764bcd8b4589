/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType167 {
    public ReservedType167() {}

    public ReservedType167(int i) {}
}
