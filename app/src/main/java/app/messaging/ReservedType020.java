/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType020 {
    public ReservedType020() {}

    public ReservedType020(int i) {}
}
