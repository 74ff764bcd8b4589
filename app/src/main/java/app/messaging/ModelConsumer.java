/*
 * Evaluates a ListModel together with a Marker173 value and returns nothing.
 */
package app.messaging;

public interface ModelConsumer {
    void evaluate(ListModel listBound, Marker173 priority);
}
