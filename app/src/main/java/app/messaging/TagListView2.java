/*
 * A node that holds a list of tags; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TagListView2 {
	default ImmutableList getTags() {
	    return null;
	}

    default ImmutableList getTokenSpans() {
        return null;
    }
}
