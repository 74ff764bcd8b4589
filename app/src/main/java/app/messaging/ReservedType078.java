/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType078 {
    public ReservedType078() {}

    public ReservedType078(int i) {}
}
