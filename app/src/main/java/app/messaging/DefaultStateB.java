/*
 * StateHolder5 with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class DefaultStateB implements StateHolder5 {
    public DefaultStateB() {
    }

    public DefaultStateB(int i) {
    }
}
