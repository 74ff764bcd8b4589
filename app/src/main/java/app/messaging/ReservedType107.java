/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType107 {
    public ReservedType107() {}

    public ReservedType107(int i) {}
}
