/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType101 {
    public ReservedType101() {}

    public ReservedType101(int i) {}
}
