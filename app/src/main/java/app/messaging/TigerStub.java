/*
 * No fields or behavior; the int argument is accepted and ignored.
 */
package app.messaging;

public final class TigerStub {
    public TigerStub() {}

    public TigerStub(int i) {}
}
