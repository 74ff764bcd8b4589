/*
 * Groups a ServiceLocator7 session with three model references.
 */
package app.messaging;

public final class ModelSessionHolder {
    public ServiceLocator7 session;

    public IteratorRemover model;

    public InteractionLogContext model2;

    public HandlerPool model3;
}
