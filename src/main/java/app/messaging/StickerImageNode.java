/*
 * View with one getter, getTypeName, which returns MessengerUtils.getDisplayName applied to this
 * node.
 */
package app.messaging;

public final class StickerImageNode extends BaseModel2 implements app.messaging.StickerImageNodeApi {
    @Override
    public String getTypeName() {
        return MessengerUtils.getDisplayName(this);
    }

    public StickerImageNode(ElementNode n) {
        super(n);
    }
}
