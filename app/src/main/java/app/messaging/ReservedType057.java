/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType057 {
    public ReservedType057() {}

    public ReservedType057(int i) {}
}
