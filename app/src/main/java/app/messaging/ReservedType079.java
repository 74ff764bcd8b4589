/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType079 {
    public ReservedType079() {}

    public ReservedType079(int i) {}
}
