/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType081 {
    public ReservedType081() {}

    public ReservedType081(int i) {}
}
