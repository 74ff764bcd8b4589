/*
 * Holds an untyped tag list; ItemDetailsHolder.getTagsHolder returns it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TagListHolder2 extends GraphQlNodeMarker {
    ImmutableList getTags();
}
