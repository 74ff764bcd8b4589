/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType166 {
    public ReservedType166() {}

    public ReservedType166(int i) {}
}
