package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * Gives the UI state that a thread's messages keep (anchored, edited or translated), by thread key.
 */
public abstract class UiStateProviderBase {
    public abstract ThreadSummary3 getUiState(ThreadKey threadKey);
}
