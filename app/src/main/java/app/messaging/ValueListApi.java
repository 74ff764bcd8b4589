package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its values.
 */
public interface ValueListApi extends GraphQlNodeMarker {
    ImmutableList getValues();
}
