/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType031 {
    public ReservedType031() {}

    public ReservedType031(int i) {}
}
