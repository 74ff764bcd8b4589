/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType060 {
    public ReservedType060() {}

    public ReservedType060(int i) {}
}
