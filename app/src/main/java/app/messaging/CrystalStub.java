/*
 * Final class with no fields; either constructor yields an empty instance.
 */
package app.messaging;

public final class CrystalStub {
    public CrystalStub() {}

    public CrystalStub(int i) {}
}
