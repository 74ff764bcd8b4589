/*
 * Reads the story through getCachedReinterpret, wrapping it as StoryTimeFields.
 */
package app.messaging;

public final class StoryFields extends TreeJNI implements StoryWrapperModel {
    @Override
    public StoryModel getStory() {
        return (StoryModel) super.getCachedReinterpret(-837729363, StoryTimeFields.class, -28055390);
    }

    public StoryFields(int i, int[] is) {
        super(i, is);
    }
}
