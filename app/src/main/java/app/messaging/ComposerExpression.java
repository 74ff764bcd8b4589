/*
 * Exposes composer labels, a label setter, and raw lists of image and video attachments.
 */
package app.messaging;

import java.util.ArrayList;

public interface ComposerExpression {
    String[] getLabels();

    void setLabel(String label);

    ArrayList getImageAttachments();

    ArrayList getVideoAttachments();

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
