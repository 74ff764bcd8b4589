/*
 * Empty holder whose two constructors do nothing; the int is ignored.
 */
package app.messaging;

public final class NoOpHolderb {
    public NoOpHolderb() {
    }

    public NoOpHolderb(int i) {
    }
}
