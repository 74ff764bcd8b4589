/*
 * The reply settings of a post: the replies it lists.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ReplyProvider {
    ImmutableList getReplies();
}
