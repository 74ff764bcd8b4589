/*
 * Reads one node field and wraps it in a CountListWrapper as the media view. A missing field gives
 * null.
 */
package app.messaging;

public final class MediaHolder21 extends BaseModel2 implements MediaHolderApi {
    @Override
    public CountListProvider getMedia() {
        ElementNode mediaNode = ModelRuntime.getNodeField(959181793);
        if (mediaNode != null) {
            return new CountListWrapper(mediaNode);
        }
        return null;
    }

    public MediaHolder21(ElementNode node) {
        super(node);
    }
}
