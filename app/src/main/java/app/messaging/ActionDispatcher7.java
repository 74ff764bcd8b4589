package app.messaging;

/**
 * What its implementers give: accept.
 */
public interface ActionDispatcher7 {
    void accept(Object t);
}
