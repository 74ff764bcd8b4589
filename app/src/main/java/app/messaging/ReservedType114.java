/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType114 {
    public ReservedType114() {}

    public ReservedType114(int i) {}
}
