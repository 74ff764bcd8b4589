/*
 * Empty holder whose two constructors do nothing; the int is ignored.
 */
package app.messaging;

public final class NoOpHolderQ {
    public NoOpHolderQ() {
    }

    public NoOpHolderQ(int i) {
    }
}
