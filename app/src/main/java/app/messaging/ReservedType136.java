/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType136 {
    public ReservedType136() {}

    public ReservedType136(int i) {}
}
