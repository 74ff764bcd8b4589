/*
 * Top of the reaction chain: ReactionWrapper2 leads to ReactionContainer3, then
 * ReactionCountFields, each step being one subtree read.
 */
package app.messaging;

public final class ReactionWrapper2 extends TreeJNI implements ReactionSummaryLegacyModel {
    @Override
    public ReactionSummaryContainerModel getReactionItem() {
        return (ReactionSummaryContainerModel) super.getCachedNullableTree(-1349685549, ReactionContainer3.class, -1134566762);
    }

    public ReactionWrapper2(int i, int[] is) {
        super(i, is);
    }
}
