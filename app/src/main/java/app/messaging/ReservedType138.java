/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType138 {
    public ReservedType138() {}

    public ReservedType138(int i) {}
}
