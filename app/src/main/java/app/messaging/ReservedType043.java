/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType043 {
    public ReservedType043() {}

    public ReservedType043(int i) {}
}
