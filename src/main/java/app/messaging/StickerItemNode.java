/*
 * Wraps an ElementNode and exposes only its type name, obtained from
 * MessengerUtils.getDisplayName.
 */
package app.messaging;

public final class StickerItemNode extends BaseModel2 implements app.messaging.StickerItemNodeApi {
    @Override
    public String getTypeName() {
        return MessengerUtils.getDisplayName(this);
    }

    public StickerItemNode(ElementNode n) {
        super(n);
    }
}
