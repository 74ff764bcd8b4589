/*
 * Empty holder whose two constructors do nothing; the int is ignored.
 */
package app.messaging;

public final class NoOpHolderN {
    public NoOpHolderN() {
    }

    public NoOpHolderN(int i) {
    }
}
