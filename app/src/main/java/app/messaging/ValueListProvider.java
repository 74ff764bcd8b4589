package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its values.
 */
public interface ValueListProvider extends GraphQlNodeMarker {
    ImmutableList getValues();
}
