/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType056 {
    public ReservedType056() {}

    public ReservedType056(int i) {}
}
