/*
 * A source of a value that a holder keeps, hands on, or evaluates at a fraction (ValueEvaluator).
 */
package app.messaging;

public interface ValueSource {
}
