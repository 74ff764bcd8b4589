/*
 * Declares a callback that receives a ListViewportTracker along with three int values.
 */
package app.messaging;

public interface BoundsListener2 {
	void onBoundsChanged(ListViewportTracker tracker, int first, int second, int third);
}
