/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType125 {
    public ReservedType125() {}

    public ReservedType125(int i) {}
}
