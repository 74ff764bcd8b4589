/*
 * The outcome that an OutcomeDataListener is told of.
 */
package app.messaging;

public interface OutcomeData {
}
