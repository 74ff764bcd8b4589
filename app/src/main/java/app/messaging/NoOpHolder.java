/*
 * Declares an empty final class with a shared INSTANCE and two constructors, one of which ignores
 * its int argument.
 */
package app.messaging;

public final class NoOpHolder {
    public static final NoOpHolder INSTANCE = new NoOpHolder();

    public NoOpHolder() {
    }

    public NoOpHolder(int i) {
    }
}
