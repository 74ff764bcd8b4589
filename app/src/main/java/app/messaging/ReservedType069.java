/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType069 {
    public ReservedType069() {}

    public ReservedType069(int i) {}
}
