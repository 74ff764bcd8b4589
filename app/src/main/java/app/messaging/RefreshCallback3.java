/*
 * Declares a no-argument refresh callback with no result and no data.
 */
package app.messaging;

public interface RefreshCallback3 {
	void onRefresh();
}
