/*
 * Mutable pair of a host context and an exception, both null until assigned.
 */
package app.messaging;

public final class ErrorResult10 {
    public HostContext source;
    public Exception error;

    public ErrorResult10() {
    }

    public ErrorResult10(int i) {
    }
}
