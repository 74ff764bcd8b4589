/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType013 {
    public ReservedType013() {}

    public ReservedType013(int i) {}
}
