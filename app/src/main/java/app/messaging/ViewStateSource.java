/*
 * A source of view state, kept in a MutableViewStateSourceHolder.
 */
package app.messaging;

public interface ViewStateSource {
}
