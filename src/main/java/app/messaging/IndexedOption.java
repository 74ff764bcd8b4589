/*
 * Ties an int index to a GestureScopeHolder option and a TimingSource handler.
 */
package app.messaging;

public final class IndexedOption {
    public int index;

    public GestureScopeHolder option;

    public TimingSource handler;
}
