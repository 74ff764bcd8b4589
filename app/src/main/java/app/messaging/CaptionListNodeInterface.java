package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node that holds its caption items.
 */
public interface CaptionListNodeInterface extends GraphQlNodeMarker {
    ImmutableList getCaptionItems();
}
