/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType090 {
    public ReservedType090() {}

    public ReservedType090(int i) {}
}
