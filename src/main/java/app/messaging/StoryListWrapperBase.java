/*
 * A view that StoryListWrapper implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface StoryListWrapperBase {
    StoryListHolderBase getStoryListHolder();
}
