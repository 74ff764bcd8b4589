/*
 * Requires a tag list, while getEntries is optional and defaults to null.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TagHolder2 extends GraphQlNodeMarker {
    ImmutableList getTagList();
    default ImmutableList getEntries() { return null; }
}
