/*
 * Same as EmptyConfigA: no fields, and the int argument is ignored.
 */
package app.messaging;

public final class EmptyConfigB {
    public EmptyConfigB() {}

    public EmptyConfigB(int i) {}
}
