/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType018 {
    public ReservedType018() {}

    public ReservedType018(int i) {}
}
