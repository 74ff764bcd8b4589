/*
 * No fields or behavior; the int argument is accepted and ignored.
 */
package app.messaging;

public final class CottonStub {
    public CottonStub() {}

    public CottonStub(int i) {}
}
