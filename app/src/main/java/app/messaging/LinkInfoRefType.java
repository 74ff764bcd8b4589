package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: items, kind.
 */
public interface LinkInfoRefType extends GraphQlNodeMarker {
    ImmutableList getItems();

    KindCode getKind();
}
