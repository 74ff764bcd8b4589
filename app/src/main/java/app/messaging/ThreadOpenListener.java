/*
 * Declares a pair of callbacks: a ThreadKey on open, and nothing on close.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public interface ThreadOpenListener {
	void onThreadOpened(ThreadKey threadKey);
	default void onThreadClicked(ThreadKey threadKey) { }

	void onThreadClosed();
	default void onDismissed() { }
}
