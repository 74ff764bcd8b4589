/*
 * Kotlin function reference that exposes
 * CloseFriendsFeedCommentUtil.closeFriendsFeedCommentRowIdentity as a Function1 over a
 * CloseFriendsFeedComment and returns the identity string from that call.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CloseFriendsCommentIdentity extends FunctionReferenceImpl implements Function1 {
    public static final CloseFriendsCommentIdentity INSTANCE = new CloseFriendsCommentIdentity();

    public CloseFriendsCommentIdentity() {
        super(1, CloseFriendsFeedCommentUtil.class, "closeFriendsFeedCommentRowIdentity", "closeFriendsFeedCommentRowIdentity(Lcom/facebook/messaging/closefriendsfeed/graphql/CloseFriendsFeedComment;)Ljava/lang/String;", 1);
    }

    @Override
    public Object invoke(Object obj) {
        CloseFriendsFeedComment p0 = (CloseFriendsFeedComment) obj;
        // A null comment is rejected here, before it reaches the utility call; a wrong type
        // already fails at the cast above.
        Preconditions2.checkFirstParameterNotNull(p0);
        return CloseFriendsFeedCommentUtil.closeFriendsFeedCommentRowIdentity(p0);
    }
}
