/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType023 {
    public ReservedType023() {}

    public ReservedType023(int i) {}
}
