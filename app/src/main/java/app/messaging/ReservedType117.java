/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType117 {
    public ReservedType117() {}

    public ReservedType117(int i) {}
}
