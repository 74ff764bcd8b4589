/*
 * Final class whose two constructors do nothing; the int argument is ignored.
 */
package app.messaging;

public final class EmptyStubA {
    public EmptyStubA() {
    }

    public EmptyStubA(int i) {
    }
}
