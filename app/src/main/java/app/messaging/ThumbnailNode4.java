/*
 * Thumbnail view reading its image field as Timeline3 through getCachedNullableConcreteReinterpret
 * and returning it as StoryModel3.
 */
package app.messaging;

public final class ThumbnailNode4 extends GraphQlTree implements HasStory {
    public ThumbnailNode4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasStory
    public StoryModel3 getImage() {
        return (StoryModel3) getCachedNullableConcreteReinterpret(174456963, 80218325, Timeline3.class, -371200809);
    }
}
