/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType040 {
    public ReservedType040() {}

    public ReservedType040(int i) {}
}
