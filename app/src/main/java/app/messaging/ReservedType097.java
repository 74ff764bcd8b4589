/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType097 {
    public ReservedType097() {}

    public ReservedType097(int i) {}
}
