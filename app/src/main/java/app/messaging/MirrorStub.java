/*
 * No fields or behavior; the int argument is accepted and ignored.
 */
package app.messaging;

public final class MirrorStub {
    public MirrorStub() {}

    public MirrorStub(int i) {}
}
