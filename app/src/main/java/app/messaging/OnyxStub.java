/*
 * No fields or behavior; the int argument is accepted and ignored.
 */
package app.messaging;

public final class OnyxStub {
    public OnyxStub() {}

    public OnyxStub(int i) {}
}
