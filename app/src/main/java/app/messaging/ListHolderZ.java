package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: tags.
 */
public interface ListHolderZ extends GraphQlNodeMarker {
    ImmutableList getTags();
}
