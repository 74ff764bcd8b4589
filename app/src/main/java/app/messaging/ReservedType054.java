/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType054 {
    public ReservedType054() {}

    public ReservedType054(int i) {}
}
