/*
 * A list of tags with one tag node of its own.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TagListBase {
    ImmutableList getTags();

    TagBase getTagNode();
}
