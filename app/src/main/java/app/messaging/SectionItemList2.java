package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its section items.
 */
public interface SectionItemList2 extends GraphQlNodeMarker {
    ImmutableList getSectionItems();
}
