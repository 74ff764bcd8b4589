/*
 * Declares a pair of no-argument showing and hiding callbacks.
 */
package app.messaging;

public interface VisibilityChangeListener {
	void onShowing();

	void onHiding();
}
