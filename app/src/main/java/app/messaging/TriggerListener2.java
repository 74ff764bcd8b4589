/*
 * Declares a no-argument trigger callback with no result and no data.
 */
package app.messaging;

public interface TriggerListener2 {
	void onTriggered();
}
