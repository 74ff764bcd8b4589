package app.messaging;

import com.google.common.collect.ImmutableList;

public interface MediaCollection extends GraphNode {
    /**
     * Photos and videos are raw ImmutableLists; element types are unchecked at compile time.
     */
    ImmutableList getPhotos();
    ImmutableList getVideos();
    TextNode getCaption();
    long getCreationTime();
}
