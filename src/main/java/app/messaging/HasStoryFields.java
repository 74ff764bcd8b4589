/*
 * A view that StoryNode6 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface HasStoryFields {
    HasPhoto getPhoto();

    ImmutableList getActions();
}
