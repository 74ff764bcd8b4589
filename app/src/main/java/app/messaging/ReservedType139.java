/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType139 {
    public ReservedType139() {}

    public ReservedType139(int i) {}
}
