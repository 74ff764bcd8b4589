/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType004 {
    public ReservedType004() {}

    public ReservedType004(int i) {}
}
