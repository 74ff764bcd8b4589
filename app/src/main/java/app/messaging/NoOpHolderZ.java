/*
 * Empty holder whose two constructors do nothing; the int is ignored.
 */
package app.messaging;

public final class NoOpHolderZ {
    public NoOpHolderZ() {
    }

    public NoOpHolderZ(int i) {
    }
}
