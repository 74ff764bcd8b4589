/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType046 {
    public ReservedType046() {}

    public ReservedType046(int i) {}
}
