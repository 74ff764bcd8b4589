/*
 * No fields or behavior; the int argument is accepted and ignored.
 */
package app.messaging;

public final class PaddleStub {
    public PaddleStub() {}

    public PaddleStub(int i) {}
}
