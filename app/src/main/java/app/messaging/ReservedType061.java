/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType061 {
    public ReservedType061() {}

    public ReservedType061(int i) {}
}
