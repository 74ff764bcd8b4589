/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType047 {
    public ReservedType047() {}

    public ReservedType047(int i) {}
}
