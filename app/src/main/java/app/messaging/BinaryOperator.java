/*
 * Combines two untyped objects into one untyped result.
 */
package app.messaging;

public interface BinaryOperator {
	Object apply(Object first, Object second);
}
