/*
 * A view that StoryItemWrapper implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface StoryItemProvider {
    String getTypeName();

    boolean isEnabled();

    StoryItemListProvider getStoryItems();

    String getId();

    String getName();
}
