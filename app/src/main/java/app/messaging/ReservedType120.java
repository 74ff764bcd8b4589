/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType120 {
    public ReservedType120() {}

    public ReservedType120(int i) {}
}
