/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType095 {
    public ReservedType095() {}

    public ReservedType095(int i) {}
}
