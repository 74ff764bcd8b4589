/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType135 {
    public ReservedType135() {}

    public ReservedType135(int i) {}
}
