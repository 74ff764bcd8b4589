package app.messaging;

import java.util.Set;

public interface ThreadViewLabelSource extends SelectableKeysSource {
    String getTitle();

    /** The thread the delta is about; some deltas name it getThreadId. */
    default String getSubtitle() {
        return getThreadId();
    }

    default String getThreadId() {
        return null;
    }

    /**
     * Restates the inherited method without changing the raw Set return type.
     */
    @Override
    Set getSelectedKeys();
}
