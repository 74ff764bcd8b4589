/*
 * No fields or behavior; the int argument is accepted and ignored.
 */
package app.messaging;

public final class GlacierStub {
    public GlacierStub() {}

    public GlacierStub(int i) {}
}
