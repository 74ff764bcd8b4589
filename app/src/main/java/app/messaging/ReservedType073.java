/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType073 {
    public ReservedType073() {}

    public ReservedType073(int i) {}
}
