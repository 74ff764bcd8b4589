/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType096 {
    public ReservedType096() {}

    public ReservedType096(int i) {}
}
