/*
 * Empty holder whose two constructors do nothing; the int is ignored.
 */
package app.messaging;

public final class NoOpHolderK {
    public NoOpHolderK() {
    }

    public NoOpHolderK(int i) {
    }
}
