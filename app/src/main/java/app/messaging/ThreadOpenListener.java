/*
 * Declares a pair of callbacks: a ThreadKey on open, and nothing on close.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ThreadOpenListener {
	default void onThreadOpened(ThreadKey threadKey) { onThreadClicked(threadKey); }
	default void onThreadClicked(ThreadKey threadKey) { }

	default void onThreadClosed() { onDismissed(); }
	default void onDismissed() { }
}
