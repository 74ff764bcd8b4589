/*
 * Only onThreadChanged is abstract; the key-ready and two-key callbacks default to no-ops, and the
 * two-key ones share parameter types, so swapped arguments compile.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public interface ThreadKeyListener {
    void onThreadChanged(ThreadKey threadKey);
    default void onKeyReady(ThreadKey threadKey) { }

    default void onThreadKeysChanged(ThreadKey firstKey, ThreadKey secondKey) {
    }

    default void onThreadKeyChanged(ThreadKey oldKey, ThreadKey newKey) {
    }
}
