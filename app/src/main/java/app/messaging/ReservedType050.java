/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType050 {
    public ReservedType050() {}

    public ReservedType050(int i) {}
}
