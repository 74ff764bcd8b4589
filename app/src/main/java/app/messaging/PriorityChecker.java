/*
 * Reports a boxed Integer priority and a boolean support check for an untyped value.
 */
package app.messaging;

public interface PriorityChecker {
	Integer getPriority(Object value);

	boolean isSupported(Object value);
}
