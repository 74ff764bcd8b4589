/*
 * Declares a single callback that is handed one ThreadKey.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ThreadKeyListener2 {
	default void onThreadSelected(ThreadKey threadKey) { onThreadKeySelected(threadKey); }
	default void onThreadKeySelected(ThreadKey threadKey) { }
}
