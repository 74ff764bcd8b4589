/*
 * Image view that reads the same key and class as ThumbnailNode4.getImage, but through
 * getCachedReinterpret and without the extra int argument.
 */
package app.messaging;

public final class ImageNode11 extends GraphQlTree implements HasStoryModel {
    public ImageNode11(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasStoryModel
    public StoryModel3 getImage() {
        return (StoryModel3) getCachedReinterpret(174456963, Timeline3.class, -371200809);
    }
}
