/*
 * Minimal wrapper whose getTypeName passes this node to MessengerUtils.getDisplayName and returns
 * the result.
 */
package app.messaging;

public final class StickerFileNode extends BaseModel2 implements app.messaging.StickerFileNodeApi {
    @Override
    public String getTypeName() {
        return MessengerUtils.getDisplayName(this);
    }

    public StickerFileNode(ElementNode n) {
        super(n);
    }
}
