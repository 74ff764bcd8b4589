/*
 * Id, a StoryNodeD child and two distinct raw item lists, getItems and getItemsB.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface StoryNodeInterface extends GraphNode {
    default ImmutableList getItems() {
        return null;
    }
    default ImmutableList getItemsB() {
        return null;
    }
    default StoryNodeD getStoryNodeD() {
        return null;
    }
    String getId();

    default ImmutableList getUsers() {
        return null;
    }

    default ImmutableList getStoryCards() {
        return null;
    }

    default FlagInterface getFlag() {
        return null;
    }
}
