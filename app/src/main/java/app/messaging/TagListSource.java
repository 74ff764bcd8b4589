/*
 * A list of tags, as TagList4 reads it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TagListSource {
    ImmutableList getTags();
}
