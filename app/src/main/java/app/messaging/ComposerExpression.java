/*
 * Exposes composer labels, a label setter, and raw lists of image and video attachments.
 */
package app.messaging;

import java.util.ArrayList;

public interface ComposerExpression {
    default String[] getLabels() {
        return null;
    }

    default void setLabel(String label) {
    }

    default ArrayList getImageAttachments() {
        return null;
    }

    default ArrayList getVideoAttachments() {
        return null;
    }

    default ArrayList getIcons() {
        return null;
    }

    default String[] getTabIds() {
        return null;
    }

    default ArrayList getTabTitles() {
        return null;
    }

    default void onTabSelected(String tabId) {
    }
}
