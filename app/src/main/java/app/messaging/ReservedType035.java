/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType035 {
    public ReservedType035() {}

    public ReservedType035(int i) {}
}
