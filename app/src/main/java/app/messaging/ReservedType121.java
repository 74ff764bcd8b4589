/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType121 {
    public ReservedType121() {}

    public ReservedType121(int i) {}
}
