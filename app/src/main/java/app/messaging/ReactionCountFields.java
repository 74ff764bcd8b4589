/*
 * Hands its count read to CountFragmentUtils.readCountFragment, passing itself, rather than
 * calling a TreeJNI accessor directly.
 */
package app.messaging;

public final class ReactionCountFields extends TreeJNI implements ReactionSummaryInfoModel {
    @Override
    public CountFragment getReactionCount() {
        return CountFragmentUtils.readCountFragment(this);
    }

    public ReactionCountFields(int i, int[] is) {
        super(i, is);
    }
}
