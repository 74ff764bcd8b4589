/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType016 {
    public ReservedType016() {}

    public ReservedType016(int i) {}
}
