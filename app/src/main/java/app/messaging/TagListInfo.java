/*
 * A list of tags.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TagListInfo {
    ImmutableList getTags();
}
