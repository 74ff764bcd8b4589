/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType080 {
    public ReservedType080() {}

    public ReservedType080(int i) {}
}
