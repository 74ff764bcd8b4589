/*
 * StateHolder5 with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class DefaultStateA implements StateHolder5 {
    public DefaultStateA() {
    }

    public DefaultStateA(int i) {
    }
}
