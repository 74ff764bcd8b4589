package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * Receives thread opens, count and status changes as ints, and cancellation.
 */
public interface ThreadActionListener2 {
    void onCancel();

    void onCountChanged(int count);

    void onStatusChanged(int status);

    void onThreadOpened(ThreadKey threadKey);
}
