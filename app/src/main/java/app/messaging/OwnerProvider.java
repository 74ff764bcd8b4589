package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: avatar, entries, header, owner name, title.
 */
public interface OwnerProvider extends GraphQlNodeMarker {
    ItemKindProvider getAvatar();

    ImmutableList getEntries();

    ItemCollectionProvider getHeader();

    String getOwnerName();

    String getTitle();
}
