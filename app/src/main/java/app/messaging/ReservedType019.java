/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType019 {
    public ReservedType019() {}

    public ReservedType019(int i) {}
}
