/*
 * Final class with no fields; either constructor yields an empty instance.
 */
package app.messaging;

public final class GingerStub {
    public GingerStub() {}

    public GingerStub(int i) {}
}
