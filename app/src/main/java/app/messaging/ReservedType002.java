/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType002 {
    public ReservedType002() {}

    public ReservedType002(int i) {}
}
