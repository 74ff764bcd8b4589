/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType140 {
    public ReservedType140() {}

    public ReservedType140(int i) {}
}
