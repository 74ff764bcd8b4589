/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType009 {
    public ReservedType009() {}

    public ReservedType009(int i) {}
}
