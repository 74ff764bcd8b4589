/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType118 {
    public ReservedType118() {}

    public ReservedType118(int i) {}
}
