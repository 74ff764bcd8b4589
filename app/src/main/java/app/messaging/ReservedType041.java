/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType041 {
    public ReservedType041() {}

    public ReservedType041(int i) {}
}
