/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType034 {
    public ReservedType034() {}

    public ReservedType034(int i) {}
}
