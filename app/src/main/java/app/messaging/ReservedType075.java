/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType075 {
    public ReservedType075() {}

    public ReservedType075(int i) {}
}
