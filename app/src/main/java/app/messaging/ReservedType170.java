/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType170 {
    public ReservedType170() {}

    public ReservedType170(int i) {}
}
