/*
 * Function reference with the same target and body as ReactionEligibilityCheck. It requires a
 * non-null CloseFriendsFeedReactor and returns
 * SocialBubbleReactions.isSocialBubbleReactionEligible for it, boxed.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReactionEligibilityCheckCopy extends FunctionReferenceImpl implements Function1 {
    public static final ReactionEligibilityCheckCopy INSTANCE = new ReactionEligibilityCheckCopy();

    public ReactionEligibilityCheckCopy() {
        super(1, SocialBubbleReactions.class, "isSocialBubbleReactionEligible", "isSocialBubbleReactionEligible(Lcom/facebook/messaging/closefriendsfeed/graphql/CloseFriendsFeedReactor;)Z", 1);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-reactor argument fails at this cast before the null check runs; a null passes the
        // cast and fails at the check.
        CloseFriendsFeedReactor p0 = (CloseFriendsFeedReactor) obj;
        Preconditions2.checkFirstParameterNotNull(p0);
        return SocialBubbleReactions.isSocialBubbleReactionEligible(p0);
    }
}
