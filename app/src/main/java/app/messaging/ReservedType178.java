/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType178 {
    public ReservedType178() {}

    public ReservedType178(int i) {}
}
