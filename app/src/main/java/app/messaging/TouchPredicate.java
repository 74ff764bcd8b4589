/*
 * Answers a point test on float x and y, and a separate enabled check.
 */
package app.messaging;

public interface TouchPredicate {
	boolean isInBounds(float x, float y);

	boolean isEnabled();
}
