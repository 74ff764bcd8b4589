package app.messaging;

import com.google.common.collect.ImmutableList;

/** What callers read from TagListModel3 through this type. */
public interface TagListShape {
    ImmutableList getTags();
}
