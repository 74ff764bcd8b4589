package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface MediaCollection extends GraphNode {
    /**
     * Photos and videos are raw ImmutableLists; element types are unchecked at compile time.
     */
    default ImmutableList getPhotos() { return getEntries(); }
    default ImmutableList getEntries() { return null; }
    default ImmutableList getVideos() { return getMediaList(); }
    default ImmutableList getMediaList() { return null; }
    default TextNode getCaption() { return getAttribution(); }
    default TextNode getAttribution() { return null; }
    long getCreationTime();

    default ImmutableList getTargets() {
        return null;
    }

    default ImmutableList getMedia() {
        return null;
    }
}
