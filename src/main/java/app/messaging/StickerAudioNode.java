/*
 * BaseModel2 subclass adding only getTypeName, which delegates to MessengerUtils.getDisplayName on
 * itself.
 */
package app.messaging;

public final class StickerAudioNode extends BaseModel2 implements app.messaging.StickerAudioNodeApi {
    @Override
    public String getTypeName() {
        return MessengerUtils.getDisplayName(this);
    }

    public StickerAudioNode(ElementNode n) {
        super(n);
    }
}
