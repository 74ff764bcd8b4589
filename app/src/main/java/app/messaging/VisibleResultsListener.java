package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Told which results of a list are visible: the items, the first visible position and the last
 * fully visible one (both counted without a section header).
 */
public interface VisibleResultsListener {
    void onVisibleResults(ImmutableList items, int firstVisiblePosition, int lastFullyVisiblePosition);
}
