/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType064 {
    public ReservedType064() {}

    public ReservedType064(int i) {}
}
