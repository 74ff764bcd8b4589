/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType039 {
    public ReservedType039() {}

    public ReservedType039(int i) {}
}
