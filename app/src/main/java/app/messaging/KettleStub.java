/*
 * No fields or behavior; the int argument is accepted and ignored.
 */
package app.messaging;

public final class KettleStub {
    public KettleStub() {}

    public KettleStub(int i) {}
}
