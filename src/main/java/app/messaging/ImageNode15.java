/*
 * Reinterprets its image field as StoryNode14, the same call PostsNode makes in its getImage.
 */
package app.messaging;

public final class ImageNode15 extends GraphQLTreeNode implements StoryBucket2 {
    public ImageNode15(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public StoryItem getImage() {
        return (StoryItem) getCachedReinterpret(908485939, StoryNode14.class, 1244121453);
    }
}
