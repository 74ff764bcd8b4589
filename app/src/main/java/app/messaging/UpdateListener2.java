/*
 * Declares a no-argument update callback with no result and no data.
 */
package app.messaging;

public interface UpdateListener2 {
	void onUpdate();
}
