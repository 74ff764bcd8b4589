/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType030 {
    public ReservedType030() {}

    public ReservedType030(int i) {}
}
