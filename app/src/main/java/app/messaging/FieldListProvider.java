package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: fields.
 */
public interface FieldListProvider extends GraphQlNodeMarker {
    ImmutableList getFields();
}
