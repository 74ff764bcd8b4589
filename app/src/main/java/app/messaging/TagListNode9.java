/*
 * The interface that TagListModel implements under the name TagListNode, which the first commit
 * also gives to a class (TagListNode.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TagListNode9 {
    ImmutableList getTags();
}
