/*
 * Holds one StoryFields child, the step before StoryTimeFields, under a fixed field key.
 */
package app.messaging;

public final class StoryContainer3 extends TreeJNI implements StoryContainerModel {
    @Override
    public StoryWrapperModel getStoryNode() {
        return (StoryWrapperModel) super.getCachedNullableTree(-640865446, StoryFields.class, -107229108);
    }

    public StoryContainer3(int i, int[] is) {
        super(i, is);
    }
}
