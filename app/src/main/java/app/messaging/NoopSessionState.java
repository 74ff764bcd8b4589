/*
 * Subclass of LogParams2 with empty constructors; the int argument is ignored.
 */
package app.messaging;

public final class NoopSessionState extends LogParams2 {
    public NoopSessionState() {
    }

    public NoopSessionState(int i) {
    }
}
