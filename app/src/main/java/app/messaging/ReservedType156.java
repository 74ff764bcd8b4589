/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType156 {
    public ReservedType156() {}

    public ReservedType156(int i) {}
}
