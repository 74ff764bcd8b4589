/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType159 {
    public ReservedType159() {}

    public ReservedType159(int i) {}
}
