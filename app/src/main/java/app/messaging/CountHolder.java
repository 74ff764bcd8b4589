package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Index, count, raw items and a StringFlagHolder, all read on their own.
 */
public interface CountHolder extends GraphNode {
    ImmutableList getItems();
    StringFlagHolder getFlagData();
    int getIndex();
    int getCount();
}
