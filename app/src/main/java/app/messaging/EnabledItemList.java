/*
 * Node interface pairing an immutable items list with an EnabledVisibility node.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface EnabledItemList extends GraphQlNodeMarker {
    ImmutableList getItems();
    EnabledVisibility getEnabledVisibility();
}
