/*
 * Final class with no fields; either constructor yields an empty instance.
 */
package app.messaging;

public final class CandleStub {
    public CandleStub() {}

    public CandleStub(int i) {}
}
