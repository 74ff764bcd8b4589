package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The view of a model that TagList9 and ThreadTagList share.
 * A field that an implementer doesn't carry reads as empty (null, 0 or false).
 */
public interface TagListView {
    default ImmutableList getTags() { return null; }
    default ImmutableList getValues() { return null; }
}

