/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType017 {
    public ReservedType017() {}

    public ReservedType017(int i) {}
}
