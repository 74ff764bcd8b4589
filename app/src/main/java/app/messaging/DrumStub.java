/*
 * Stateless final class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class DrumStub {
    public DrumStub() {}

    public DrumStub(int i) {}
}
