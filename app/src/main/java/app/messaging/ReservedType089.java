/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType089 {
    public ReservedType089() {}

    public ReservedType089(int i) {}
}
