/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType172 {
    public ReservedType172() {}

    public ReservedType172(int i) {}
}
