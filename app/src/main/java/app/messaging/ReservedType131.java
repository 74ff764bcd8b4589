/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType131 {
    public ReservedType131() {}

    public ReservedType131(int i) {}
}
