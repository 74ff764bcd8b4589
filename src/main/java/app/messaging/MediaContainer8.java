/*
 * One step in a wrapper chain: a node field is wrapped as MediaHolder21, whose getMedia then
 * reaches CountListWrapper. Returns null if the field is absent.
 */
package app.messaging;

public final class MediaContainer8 extends BaseModel2 implements MediaContainerApi {
    @Override
    public MediaHolderApi getMediaHolder() {
        ElementNode holderNode = ModelRuntime.getNodeField(-929172258);
        if (holderNode != null) {
            return new MediaHolder21(holderNode);
        }
        return null;
    }

    public MediaContainer8(ElementNode node) {
        super(node);
    }
}
