/*
 * Callbacks a listener gets as a thread view fragment becomes ready, opens, selects or changes a
 * thread, and closes.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * What ThreadListenerAdapter implements: onClose, onFragmentReady, onThreadChanged, onThreadOpened,
 * onThreadSelected.
 */
public interface ThreadViewFragmentListener {
    void onClose();

    void onFragmentReady();

    void onThreadChanged(ThreadKey threadKey);

    void onThreadOpened(ThreadKey threadKey, ThreadViewMode threadViewMode);

    void onThreadSelected(ThreadKey threadKey);
}
