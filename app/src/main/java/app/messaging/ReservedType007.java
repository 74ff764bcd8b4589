/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType007 {
    public ReservedType007() {}

    public ReservedType007(int i) {}
}
