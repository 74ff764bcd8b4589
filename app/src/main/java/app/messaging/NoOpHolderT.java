/*
 * Empty holder whose two constructors do nothing; the int is ignored.
 */
package app.messaging;

public final class NoOpHolderT {
    public NoOpHolderT() {
    }

    public NoOpHolderT(int i) {
    }
}
