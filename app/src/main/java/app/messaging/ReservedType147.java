/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType147 {
    public ReservedType147() {}

    public ReservedType147(int i) {}
}
