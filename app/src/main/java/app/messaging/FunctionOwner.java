/*
 * The owner of a FunctionBinding: it receives each timing event by its identifier, with the time
 * that the binding's function reads for it.
 */
package app.messaging;

public interface FunctionOwner {
    void invoke(String identifier, long timeMs);
}
