/*
 * Story feed target returning a gated ephemeral-curation config and a LinkContainer3 source that
 * is always looked up.
 */
package app.messaging;

public final class FeedConfigNode extends GraphQLTreeNode implements StoryTargetRef {
    public FeedConfigNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ThreadInfo2 getStoryConfig() {
        // Returns null only when the fetch_ephemeral_curation_friendship variable equals the
        // disabled value; any other result reads the field.
        if (CollectionUtils2.getDisabledValue().equals(getBooleanVariable("fetch_ephemeral_curation_friendship"))) {
            return null;
        }
        return (ThreadInfo2) getCachedNullableReinterpret(-143699030, EphemeralCurationNode.class, -1403051620);
    }

    @Override
    public ThreadMeta getSource() {
        return (ThreadMeta) getCachedReinterpret(324080199, LinkContainer3.class, 1794710912);
    }
}
