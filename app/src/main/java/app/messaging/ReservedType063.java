/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType063 {
    public ReservedType063() {}

    public ReservedType063(int i) {}
}
