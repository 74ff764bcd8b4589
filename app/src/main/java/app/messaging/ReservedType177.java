/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType177 {
    public ReservedType177() {}

    public ReservedType177(int i) {}
}
