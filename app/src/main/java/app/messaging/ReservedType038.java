/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType038 {
    public ReservedType038() {}

    public ReservedType038(int i) {}
}
