/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType087 {
    public ReservedType087() {}

    public ReservedType087(int i) {}
}
