/*
 * Reports its type name via MessengerUtils.getDisplayName and defines nothing else beyond
 * construction.
 */
package app.messaging;

public final class StickerXmaNode extends BaseModel2 implements app.messaging.StickerXmaNodeApi {
    @Override
    public String getTypeName() {
        return MessengerUtils.getDisplayName(this);
    }

    public StickerXmaNode(ElementNode n) {
        super(n);
    }
}
