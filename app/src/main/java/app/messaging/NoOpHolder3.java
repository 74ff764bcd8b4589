/*
 * Stateless; both constructors do nothing and the int argument is ignored.
 */
package app.messaging;

public final class NoOpHolder3 {
    public NoOpHolder3(int i) {
    }

    public NoOpHolder3() {
    }
}
