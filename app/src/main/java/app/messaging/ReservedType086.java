/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType086 {
    public ReservedType086() {}

    public ReservedType086(int i) {}
}
