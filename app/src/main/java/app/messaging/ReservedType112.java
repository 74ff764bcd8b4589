/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType112 {
    public ReservedType112() {}

    public ReservedType112(int i) {}
}
