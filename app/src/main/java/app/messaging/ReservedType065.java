/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType065 {
    public ReservedType065() {}

    public ReservedType065(int i) {}
}
