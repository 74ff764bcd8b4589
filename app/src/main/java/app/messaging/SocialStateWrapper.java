/*
 * Wraps one SocialStateNode, read through a two-key concrete-reinterpret lookup; SocialStateList
 * returns these wrappers.
 */
package app.messaging;

public final class SocialStateWrapper extends GraphQLTreeNode implements FeedbackWrapper {
    public SocialStateWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public FeedbackNode2 getSocialState() {
        return (FeedbackNode2) getCachedNullableConcreteReinterpret(-1538714274, -126857307, SocialStateNode.class, -1225222092);
    }
}
