/*
 * Stateless final class; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyConfigA {
    public EmptyConfigA() {}

    public EmptyConfigA(int i) {}
}
