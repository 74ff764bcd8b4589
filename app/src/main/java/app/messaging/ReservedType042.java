/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType042 {
    public ReservedType042() {}

    public ReservedType042(int i) {}
}
