/*
 * A view that StoryItemHolderWrapper implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface StoryItemHolderProvider {
    StoryItemProvider getStoryItem();
}
