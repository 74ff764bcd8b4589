package app.messaging;

import com.google.common.collect.ImmutableList;

/** What callers read from StringListNode through this type. */
public interface StringListModel {
    ImmutableList<String> getTags();
}
