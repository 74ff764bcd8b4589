/*
 * A model view: OwnerNode2 implements it over a model tree, and OwnerWrapperNode.getOwner returns
 * it under this type. It holds only the getters that the implementer marks @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface OwnerProvider {
    ItemKindProvider getAvatar();

    String getOwnerName();

    ItemCollectionProvider getHeader();

    ImmutableList getEntries();

    String getTitle();
}
