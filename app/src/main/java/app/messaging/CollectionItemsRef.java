/*
 * A view that CollectionItemsModel implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface CollectionItemsRef {
    HasTitleHolder getFirstItem();

    ImmutableList getMembers();
}
