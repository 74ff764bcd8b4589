/*
 * Fieldless placeholder type whose constructors do nothing; the int argument is ignored.
 */
package app.messaging;

public final class ThreadDataStub {
    public ThreadDataStub() {
    }

    public ThreadDataStub(int i) {
    }
}
