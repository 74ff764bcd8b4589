/*
 * Declares a no-argument action callback with no result and no data.
 */
package app.messaging;

public interface ActionCallback5 {
	void onAction();
}
