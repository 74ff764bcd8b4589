/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType152 {
    public ReservedType152() {}

    public ReservedType152(int i) {}
}
