/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType123 {
    public ReservedType123() {}

    public ReservedType123(int i) {}
}
