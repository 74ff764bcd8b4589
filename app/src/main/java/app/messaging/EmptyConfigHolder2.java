/*
 * Holds no state; both constructors do nothing, and the int argument is ignored.
 */
package app.messaging;

public final class EmptyConfigHolder2 {

    public EmptyConfigHolder2(int i) {
    }

    public EmptyConfigHolder2() {
    }
}
