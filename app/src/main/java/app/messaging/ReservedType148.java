/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType148 {
    public ReservedType148() {}

    public ReservedType148(int i) {}
}
