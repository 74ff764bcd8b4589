/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType106 {
    public ReservedType106() {}

    public ReservedType106(int i) {}
}
