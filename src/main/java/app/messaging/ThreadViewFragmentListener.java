/*
 * A view that ThreadListenerAdapter implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public interface ThreadViewFragmentListener {
    void onClose();

    void onThreadChanged(ThreadKey threadKey);

    void onThreadSelected(ThreadKey threadKey);

    void onFragmentReady();

    void onThreadOpened(ThreadKey threadKey, ThreadViewMode threadViewMode);
}
