/*
 * The interface that TagList6 implements under the name TagList, which the first commit also gives
 * to a class (TagList.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TagList13 {
    ImmutableList getTags();
}
