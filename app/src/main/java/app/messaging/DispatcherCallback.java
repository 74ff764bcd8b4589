/*
 * Pairs a dispatcher with a composer listener held as its callback, as fields only.
 */
package app.messaging;

public final class DispatcherCallback {
    public ComposerListener3 callback;
    public Dispatcher dispatcher;
}
