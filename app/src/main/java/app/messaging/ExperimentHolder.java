/*
 * Holds one lazily resolved provider, fetched from ServiceLocator4 by a fixed numeric key.
 */
package app.messaging;

public final class ExperimentHolder {
    public final LazyProvider4 experiment = ServiceLocator4.getLazy(230065);
}
