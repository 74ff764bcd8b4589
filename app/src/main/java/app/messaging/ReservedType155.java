/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType155 {
    public ReservedType155() {}

    public ReservedType155(int i) {}
}
