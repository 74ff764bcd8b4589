/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType141 {
    public ReservedType141() {}

    public ReservedType141(int i) {}
}
