package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: content holder, content item list.
 */
public interface ContentHolderModel extends GraphQlNodeMarker {
    PrivacyModel getContentHolder();

    ImmutableList getContentItemList();
}
