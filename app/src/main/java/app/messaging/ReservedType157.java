/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType157 {
    public ReservedType157() {}

    public ReservedType157(int i) {}
}
