/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType028 {
    public ReservedType028() {}

    public ReservedType028(int i) {}
}
