/*
 * Its story time comes from StoryTimeUtils.readStoryTime applied to this node, not from a TreeJNI
 * accessor.
 */
package app.messaging;

public final class StoryTimeFields extends TreeJNI implements StoryModel {
    @Override
    public GraphQLTime getStoryTime() {
        return StoryTimeUtils.readStoryTime(this);
    }

    public StoryTimeFields(int i, int[] is) {
        super(i, is);
    }
}
