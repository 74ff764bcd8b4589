package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The view of a model that HeaderModel2 and VideoInfo share.
 * A field that an implementer doesn't carry reads as empty (null, 0 or false).
 */
public interface VideoInfoView {
    default String getHeaderText() { return null; }
    default ImmutableList getLinks() { return null; }
    String getName();
    default String getSubject() { return null; }
    default ImmutableList getTags() { return null; }
}

