/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType082 {
    public ReservedType082() {}

    public ReservedType082(int i) {}
}
