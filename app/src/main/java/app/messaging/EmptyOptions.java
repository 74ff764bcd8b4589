/*
 * A class with no state; both constructors ignore their arguments and store nothing.
 */
package app.messaging;

public final class EmptyOptions {
    public EmptyOptions() {
    }

    public EmptyOptions(int i) {
    }
}
