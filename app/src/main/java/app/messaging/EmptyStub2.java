/*
 * Stateless class whose two constructors do nothing; the int argument is unused.
 */
package app.messaging;

public final class EmptyStub2 {
    public EmptyStub2() {
    }

    public EmptyStub2(int i) {
    }
}
