/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType027 {
    public ReservedType027() {}

    public ReservedType027(int i) {}
}
