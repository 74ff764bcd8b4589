/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType037 {
    public ReservedType037() {}

    public ReservedType037(int i) {}
}
