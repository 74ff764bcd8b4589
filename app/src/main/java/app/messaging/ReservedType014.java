/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType014 {
    public ReservedType014() {}

    public ReservedType014(int i) {}
}
