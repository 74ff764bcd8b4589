/*
 * Top of a container subtree: an image child built as LocationNode5, a visibility flag, and media
 * built as MediaSetNode3.
 */
package app.messaging;

public final class ContainerNode16 extends GraphQlTree implements Container6 {
    public ContainerNode16(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public RootView getContainerImage() {
        return (RootView) getCachedNullableTree(1752691827, LocationNode5.class, 1000460873);
    }

    @Override
    public boolean isContainerVisible() {
        return getBooleanValue(20175072);
    }

    /**
     * Unlike the image child, the media child goes through getCachedTreeField, which receives only
     * the class and one int, with no separate field key.
     */
    @Override
    public MediaSet2 getContainerMedia() {
        return (MediaSet2) getCachedTreeField(MediaSetNode3.class, -2057555394);
    }
}
