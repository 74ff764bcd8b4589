/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType001 {
    public ReservedType001() {}

    public ReservedType001(int i) {}
}
