/*
 * A connection of tags: its tag nodes and whether the item is tagged.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TagConnectionModel extends GraphQlNodeMarker, AnchorNode {
    ImmutableList getTagNodes();

    boolean isTagged();
}
