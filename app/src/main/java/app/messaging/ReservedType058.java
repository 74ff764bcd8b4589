/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType058 {
    public ReservedType058() {}

    public ReservedType058(int i) {}
}
