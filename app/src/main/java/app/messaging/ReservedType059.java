/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType059 {
    public ReservedType059() {}

    public ReservedType059(int i) {}
}
