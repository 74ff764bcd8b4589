package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its tag values.
 */
public interface TagValueListProvider extends GraphQlNodeMarker {
    ImmutableList getTagValues();
}
