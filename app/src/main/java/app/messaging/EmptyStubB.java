/*
 * Final class whose two constructors do nothing; the int argument is ignored.
 */
package app.messaging;

public final class EmptyStubB {
    public EmptyStubB() {
    }

    public EmptyStubB(int i) {
    }
}
