/*
 * The interface that ListNode22 implements under this name, with the methods it overrides.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ListLikeB {
    ImmutableList getChildren();
    TitleLike getChild();
}
