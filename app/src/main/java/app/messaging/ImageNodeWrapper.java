/*
 * Middle image layer: the child is reinterpreted through two keys as an ImageLinkWrapper, the same
 * pattern used in ProfileMediaWrapper and MediaCaptionHolder.
 */
package app.messaging;

public final class ImageNodeWrapper extends TreeWithGraphQL implements LinkHolderB2 {
    public ImageNodeWrapper(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.LinkHolderB2
    public final LinkHolder19 getImageNode() {
        return (LinkHolder19) getCachedNullableConcreteReinterpret(1288480886, 1923144317, ImageLinkWrapper.class, 1274669523);
    }
}
