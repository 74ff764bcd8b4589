/*
 * Combines two untyped objects into one untyped result through a single method.
 */
package app.messaging;

public interface BinaryOperator2 {
    Object apply(Object first, Object second);
}
