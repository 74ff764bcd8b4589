/*
 * Final class with no fields; either constructor yields an empty instance.
 */
package app.messaging;

public final class HarborStub {
    public HarborStub() {}

    public HarborStub(int i) {}
}
