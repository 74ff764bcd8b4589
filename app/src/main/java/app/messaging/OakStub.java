/*
 * No fields or behavior; the int argument is accepted and ignored.
 */
package app.messaging;

public final class OakStub {
    public OakStub() {}

    public OakStub(int i) {}
}
