/*
 * Empty holder whose two constructors do nothing; the int is ignored.
 */
package app.messaging;

public final class NoOpHolderU {
    public NoOpHolderU() {
    }

    public NoOpHolderU(int i) {
    }
}
