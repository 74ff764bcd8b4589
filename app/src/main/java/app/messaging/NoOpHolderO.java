/*
 * Empty holder whose two constructors do nothing; the int is ignored.
 */
package app.messaging;

public final class NoOpHolderO {
    public NoOpHolderO() {
    }

    public NoOpHolderO(int i) {
    }
}
