package app.messaging;

import java.util.Set;

public interface ThreadViewLabelSource extends SelectableKeysSource {
    String getTitle();

    String getSubtitle();

    /**
     * Restates the inherited method without changing the raw Set return type.
     */
    @Override
    Set getSelectedKeys();
}
