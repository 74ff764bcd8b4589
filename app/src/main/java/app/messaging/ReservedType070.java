/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType070 {
    public ReservedType070() {}

    public ReservedType070(int i) {}
}
