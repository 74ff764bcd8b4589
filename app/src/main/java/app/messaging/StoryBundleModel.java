/*
 * A view that StoryBundle implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface StoryBundleModel {
    TrackEntryApi getOwner();

    String getLabel();

    ImmutableList getItems();
}
