/*
 * The root that StoryDetailsHolder implements: the story details and the named container, each
 * null when its subtree is missing.
 */
package app.messaging;

public interface StoryDetailsHolderBase {
    StoryDetailsBase getStoryDetails();

    NamedContainerBase getNamedContainerB();
}
