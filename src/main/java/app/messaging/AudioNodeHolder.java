/*
 * BaseModel2 view that adds only getTypeName, delegated to MessengerUtils.getDisplayName on this
 * node.
 */
package app.messaging;

public final class AudioNodeHolder extends BaseModel2 implements app.messaging.AudioNodeHolderApi {
    @Override
    public String getTypeName() {
        return MessengerUtils.getDisplayName(this);
    }

    public AudioNodeHolder(ElementNode n) {
        super(n);
    }
}
