/*
 * A view that PollDraftOptionSelectionListener, PollPublishedOptionUpdater implement. It holds
 * only the methods that the implementers mark @Override.
 */
package app.messaging;

public interface PollOptionToggleListener {
    void updateOptionState(int i, boolean z);
}
