package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A list of count holders read from the tree; CountListNode implements it.
 */
public interface CountListModel4 {
    ImmutableList<? extends CountHolderModel> getCounts();
}
