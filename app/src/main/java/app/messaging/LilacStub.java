/*
 * Final class with no fields; either constructor yields an empty instance.
 */
package app.messaging;

public final class LilacStub {
    public LilacStub() {}

    public LilacStub(int i) {}
}
