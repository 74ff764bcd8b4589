package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * Single-method callback, so a lambda taking a ThreadKey can implement it.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ThreadKeyListener {
    default void onThreadChanged(ThreadKey threadKey) { onKeyReady(threadKey); }
    default void onKeyReady(ThreadKey threadKey) { }

    default void onThreadKeysChanged(ThreadKey firstKey, ThreadKey secondKey) {
    }

    default void onThreadKeyChanged(ThreadKey oldKey, ThreadKey newKey) {
    }
}
