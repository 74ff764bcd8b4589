/*
 * No fields or behavior; the int argument is accepted and ignored.
 */
package app.messaging;

public final class CobaltStub {
    public CobaltStub() {}

    public CobaltStub(int i) {}
}
