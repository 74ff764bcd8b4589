/*
 * Empty class; both constructors ignore their input and store nothing.
 */
package app.messaging;

public final class Placeholder {
    public Placeholder() {
    }

    public Placeholder(int i) {
    }
}
