/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType171 {
    public ReservedType171() {}

    public ReservedType171(int i) {}
}
