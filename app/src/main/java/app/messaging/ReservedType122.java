/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType122 {
    public ReservedType122() {}

    public ReservedType122(int i) {}
}
