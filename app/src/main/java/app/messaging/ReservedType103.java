/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType103 {
    public ReservedType103() {}

    public ReservedType103(int i) {}
}
