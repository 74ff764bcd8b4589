/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType124 {
    public ReservedType124() {}

    public ReservedType124(int i) {}
}
