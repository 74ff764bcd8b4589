/*
 * Final class with no fields; either constructor yields an empty instance.
 */
package app.messaging;

public final class TulipStub {
    public TulipStub() {}

    public TulipStub(int i) {}
}
