/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType053 {
    public ReservedType053() {}

    public ReservedType053(int i) {}
}
