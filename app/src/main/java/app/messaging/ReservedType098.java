/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType098 {
    public ReservedType098() {}

    public ReservedType098(int i) {}
}
