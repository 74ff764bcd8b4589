package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: items, item info.
 */
public interface PersonaItemListFields extends GraphQlNodeMarker {
    ImmutableList getItems();

    PersonaItemInfoFields getItemInfo();
}
