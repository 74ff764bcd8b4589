/*
 * Creates a ProcessingResult from a TransmuxerProvider, an ItemRemover and an AppStateTracker.
 */
package app.messaging;

public interface ResultFactory3 {
    ProcessingResult create(TransmuxerProvider horizontalTransmuxerProvider, ItemRemover remover, AppStateTracker appStateTracker);
}
