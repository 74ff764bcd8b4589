package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The view of a model that MediaNode21 and Section9 share.
 * A field that an implementer doesn't carry reads as empty (null, 0 or false).
 */
public interface MediaLike {
    default String getCaption() { return null; }
    default ImmutableList getChildren() { return null; }
    String getId();
    String getName();
    default ImmutableList getTags() { return null; }
    default String getText() { return null; }
}

