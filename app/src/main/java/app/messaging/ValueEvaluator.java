/*
 * Evaluates a ValueSource at a float and returns an object.
 */
package app.messaging;

public interface ValueEvaluator {
    Object evaluate(ValueSource v, float f);
}
