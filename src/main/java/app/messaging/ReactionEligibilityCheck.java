/*
 * Function reference exposing SocialBubbleReactions.isSocialBubbleReactionEligible as a Function1.
 * invoke casts its argument to a CloseFriendsFeedReactor, rejects null and returns the boolean
 * result of that call, boxed as an Object.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReactionEligibilityCheck extends FunctionReferenceImpl implements Function1 {
    public static final ReactionEligibilityCheck INSTANCE = new ReactionEligibilityCheck();

    public ReactionEligibilityCheck() {
        super(1, SocialBubbleReactions.class, "isSocialBubbleReactionEligible", "isSocialBubbleReactionEligible(Lcom/facebook/messaging/closefriendsfeed/graphql/CloseFriendsFeedReactor;)Z", 1);
    }

    @Override
    public Object invoke(Object obj) {
        CloseFriendsFeedReactor p0 = (CloseFriendsFeedReactor) obj;
        Preconditions2.checkFirstParameterNotNull(p0);
        return SocialBubbleReactions.isSocialBubbleReactionEligible(p0);
    }
}
