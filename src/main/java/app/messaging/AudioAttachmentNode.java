/*
 * Minimal BaseModel2 view whose getTypeName hands itself to MessengerUtils.getDisplayName and
 * returns the result.
 */
package app.messaging;

public final class AudioAttachmentNode extends BaseModel2 implements app.messaging.AudioAttachmentNodeApi {
    @Override
    public String getTypeName() {
        return MessengerUtils.getDisplayName(this);
    }

    public AudioAttachmentNode(ElementNode n) {
        super(n);
    }
}
