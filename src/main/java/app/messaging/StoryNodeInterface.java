/*
 * Id, a StoryNodeD child and two distinct raw item lists, getItems and getItemsB.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface StoryNodeInterface extends GraphNode {
    ImmutableList getItems();
    ImmutableList getItemsB();
    StoryNodeD getStoryNodeD();
    String getId();
}
