/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType105 {
    public ReservedType105() {}

    public ReservedType105(int i) {}
}
