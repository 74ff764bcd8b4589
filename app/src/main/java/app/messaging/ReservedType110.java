/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType110 {
    public ReservedType110() {}

    public ReservedType110(int i) {}
}
