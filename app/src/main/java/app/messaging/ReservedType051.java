/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType051 {
    public ReservedType051() {}

    public ReservedType051(int i) {}
}
