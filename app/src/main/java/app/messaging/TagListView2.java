/*
 * A node that holds a list of tags; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TagListView2 {
	ImmutableList getTags();

    default ImmutableList getTokenSpans() {
        return null;
    }
}
