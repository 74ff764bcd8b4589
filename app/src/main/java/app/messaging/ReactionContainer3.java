/*
 * Holds the reaction summary as a ReactionCountFields child; ItemGroupFields.getThirdItem reads
 * the same field key but wraps it in CountFieldsAlt.
 */
package app.messaging;

public final class ReactionContainer3 extends TreeJNI implements ReactionSummaryContainerModel {
    @Override
    public ReactionSummaryInfoModel getReactionSummary() {
        return (ReactionSummaryInfoModel) super.getCachedNullableTree(-338181376, ReactionCountFields.class, 734839459);
    }

    public ReactionContainer3(int i, int[] is) {
        super(i, is);
    }
}
