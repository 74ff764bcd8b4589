/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType116 {
    public ReservedType116() {}

    public ReservedType116(int i) {}
}
