package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Revision type with a required tag list, plus a header and a kind that default to null.
 */
public interface TagListHolder extends ItemRevision {
    ImmutableList getTags();

    default String getTagHeader() { return null; }

    default String getTagKind() {
        return null;
    }
}
