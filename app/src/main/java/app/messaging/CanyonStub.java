/*
 * No fields or behavior; the int argument is accepted and ignored.
 */
package app.messaging;

public final class CanyonStub {
    public CanyonStub() {}

    public CanyonStub(int i) {}
}
