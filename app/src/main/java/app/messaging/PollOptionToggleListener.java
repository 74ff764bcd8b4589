package app.messaging;

/**
 * What PollDraftOptionSelectionListener, PollPublishedOptionUpdater implement: updateOptionState.
 */
public interface PollOptionToggleListener {
    void updateOptionState(int i, boolean z);
}
