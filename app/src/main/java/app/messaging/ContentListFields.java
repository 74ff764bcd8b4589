package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its items.
 */
public interface ContentListFields extends GraphQlNodeMarker {
    ImmutableList getItems();
}
