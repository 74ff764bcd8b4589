/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType126 {
    public ReservedType126() {}

    public ReservedType126(int i) {}
}
