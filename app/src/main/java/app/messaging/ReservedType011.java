/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType011 {
    public ReservedType011() {}

    public ReservedType011(int i) {}
}
