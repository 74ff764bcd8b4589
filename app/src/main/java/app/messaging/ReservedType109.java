/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType109 {
    public ReservedType109() {}

    public ReservedType109(int i) {}
}
