/*
 * Declares open and close signals, plus a callback for a title string.
 */
package app.messaging;

public interface DisplayListener {
	void onClosed();

	void onOpened();

	void onTitleChanged(String title);
}
