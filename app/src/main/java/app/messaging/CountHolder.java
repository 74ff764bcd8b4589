package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Index, count, raw items and a StringFlagHolder, all read on their own. A node that does not
 * read one of them answers null or 0; a node may name its count getTotalCount, which getCount
 * reads.
 */
public interface CountHolder extends GraphNode {
    default ImmutableList getItems() { return null; }
    default StringFlagHolder getFlagData() { return null; }
    default int getIndex() { return 0; }
    default int getCount() { return getTotalCount(); }

    default int getTotalCount() { return 0; }

    default UriHolder getCountBlock() {
        return null;
    }

    default boolean hasCount() {
        return false;
    }

    default long getTime() {
        return 0;
    }

    default String getLabel() {
        return null;
    }
}
