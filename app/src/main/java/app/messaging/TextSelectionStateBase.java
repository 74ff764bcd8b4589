package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * Gives the text selection UI state that a thread keeps, by thread key.
 */
public abstract class TextSelectionStateBase {
    public abstract ThreadSummary3 getTextSelectionState(ThreadKey threadKey);
}
