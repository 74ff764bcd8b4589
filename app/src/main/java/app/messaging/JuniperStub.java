/*
 * Final class with no fields; either constructor yields an empty instance.
 */
package app.messaging;

public final class JuniperStub {
    public JuniperStub() {}

    public JuniperStub(int i) {}
}
