/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType068 {
    public ReservedType068() {}

    public ReservedType068(int i) {}
}
