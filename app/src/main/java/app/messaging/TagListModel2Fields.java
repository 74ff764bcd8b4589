/*
 * A list of tag blocks.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TagListModel2Fields {
    ImmutableList getBlocks();
}
