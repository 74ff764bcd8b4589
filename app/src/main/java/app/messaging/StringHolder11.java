/*
 * Mutable String slot; both constructors leave it null, ignoring the int argument.
 */
package app.messaging;

public final class StringHolder11 {
    public String value;

    public StringHolder11() {}

    public StringHolder11(int unused) {}
}
