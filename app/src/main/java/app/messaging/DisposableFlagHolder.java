/*
 * Keeps whether the scope that holds it has been disposed; a TaggedDisposable sets the flag.
 */
package app.messaging;

public class DisposableFlagHolder {
    public volatile boolean disposed;
}
