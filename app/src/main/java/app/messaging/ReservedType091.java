/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType091 {
    public ReservedType091() {}

    public ReservedType091(int i) {}
}
