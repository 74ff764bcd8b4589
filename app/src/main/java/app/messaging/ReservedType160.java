/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType160 {
    public ReservedType160() {}

    public ReservedType160(int i) {}
}
