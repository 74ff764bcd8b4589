/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType144 {
    public ReservedType144() {}

    public ReservedType144(int i) {}
}
