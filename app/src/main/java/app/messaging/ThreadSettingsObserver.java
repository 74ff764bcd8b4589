/*
 * Receives an int settings value with eight boolean flags, int filter flags, updated ThreadSummary
 * objects, and a signal to clear.
 */
package app.messaging;

import com.facebook.messaging.model.threads.ThreadSummary;

public interface ThreadSettingsObserver {
    void onClear();

    void onSettingsChanged(int settings, boolean flag1, boolean flag2, boolean flag3, boolean flag4, boolean flag5, boolean flag6, boolean flag7, boolean flag8);

    void onFilterChanged(int flags);

    void onThreadUpdated(ThreadSummary threadSummary);
}
