/*
 * Empty holder whose two constructors do nothing; the int is ignored.
 */
package app.messaging;

public final class NoOpHolderS {
    public NoOpHolderS() {
    }

    public NoOpHolderS(int i) {
    }
}
