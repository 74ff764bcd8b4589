/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType052 {
    public ReservedType052() {}

    public ReservedType052(int i) {}
}
