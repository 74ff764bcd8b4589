/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType164 {
    public ReservedType164() {}

    public ReservedType164(int i) {}
}
