/*
 * Reaction view whose only getter returns the inherited asFragment value cast to ResultNode.
 */
package app.messaging;

public final class ReactionNode5 extends GraphQlTree implements HasReaction {
    public ReactionNode5(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasReaction
    public ResultNode getReaction() {
        return (ResultNode) asFragment();
    }
}
