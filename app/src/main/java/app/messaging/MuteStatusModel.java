/*
 * Reads a display name string and a muted flag, each from its own tree field, with no other logic.
 */
package app.messaging;

public final class MuteStatusModel extends BaseModel2 implements DeviceKeysPageInfo {

    @Override
    public String getDisplayName() {
        return tree.getStringField(-77796550);
    }

    @Override
    public boolean isMuted() {
        return tree.getBooleanField(-1575811850);
    }

    public MuteStatusModel(ElementNode node) {
        super(node);
    }
}
