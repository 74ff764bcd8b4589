/*
 * Stateless final class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class TurtleStub {
    public TurtleStub() {}

    public TurtleStub(int i) {}
}
