/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType108 {
    public ReservedType108() {}

    public ReservedType108(int i) {}
}
