/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType151 {
    public ReservedType151() {}

    public ReservedType151(int i) {}
}
