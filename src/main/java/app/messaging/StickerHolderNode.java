/*
 * ElementNode view holding no fields of its own; getTypeName defers to
 * MessengerUtils.getDisplayName.
 */
package app.messaging;

public final class StickerHolderNode extends BaseModel2 implements app.messaging.StickerHolderNodeApi {
    @Override
    public String getTypeName() {
        return MessengerUtils.getDisplayName(this);
    }

    public StickerHolderNode(ElementNode n) {
        super(n);
    }
}
