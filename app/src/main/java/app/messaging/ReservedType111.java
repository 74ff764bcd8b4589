/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType111 {
    public ReservedType111() {}

    public ReservedType111(int i) {}
}
