package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The view of a model that holds one list of items (MemberList3, NamedIdList).
 */
public interface ListHolderT {
    ImmutableList getItemsL();
}
