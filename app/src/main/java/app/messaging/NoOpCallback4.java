/*
 * Stateless Callback; both constructors do nothing and the int argument is ignored.
 */
package app.messaging;

public final class NoOpCallback4 implements Callback {
    public NoOpCallback4() {
    }

    public NoOpCallback4(int i) {
    }
}
