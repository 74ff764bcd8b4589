/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType115 {
    public ReservedType115() {}

    public ReservedType115(int i) {}
}
