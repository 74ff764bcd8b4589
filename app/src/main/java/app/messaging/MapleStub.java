/*
 * Final class with no fields; either constructor yields an empty instance.
 */
package app.messaging;

public final class MapleStub {
    public MapleStub() {}

    public MapleStub(int i) {}
}
