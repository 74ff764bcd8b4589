/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType045 {
    public ReservedType045() {}

    public ReservedType045(int i) {}
}
