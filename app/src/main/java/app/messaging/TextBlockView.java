package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The view of a model that TextBlock2 and ActionListModel share.
 * A field that an implementer doesn't carry reads as empty (null, 0 or false).
 */
public interface TextBlockView {
    default ImmutableList getActions() { return null; }
    default int getCount() { return 0; }
    default ImmutableList getLinks() { return null; }
    default String getPrimaryLabel() { return null; }
    default int getPriority() { return 0; }
    default String getSubtitleText() { return null; }
    default ImmutableList getTags() { return null; }
    default ImmutableList getTextParts() { return null; }
}

