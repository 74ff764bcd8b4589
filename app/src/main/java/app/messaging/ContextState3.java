/*
 * Mutable primary and secondary CacheSource2 slots plus a parent StreamInfo2; neither constructor
 * sets anything.
 */
package app.messaging;

/**
 * Context state
 */
public final class ContextState3 {
    public CacheSource2 primary;
    public CacheSource2 secondary;
    public StreamInfo2 parent;

    public ContextState3() {}

    public ContextState3(int i) {}
}
