/*
 * Getters only: title, status text, timestamp, start and end float progress, items, merger and a
 * boxed count.
 */
package app.messaging;

import java.util.List;

public interface StatusModel {
    String getTitle();
    boolean isLoaded();
    long getTimestamp();
    float getStartProgress();
    float getEndProgress();
    String getStatusText();
    List getItems();
    ItemGroupMerger getMerger();
    Integer getCount();
}
