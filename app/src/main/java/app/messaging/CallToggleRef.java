/*
 * Reads only the enabled flag, using the same key as CallOptionRef's isEnabled.
 */
package app.messaging;

public final class CallToggleRef extends BaseModel2 implements LinkAttachmentFlagsType {
    @Override
    public boolean isEnabled() {
        return this.tree.getBooleanField(-2024077166);
    }

    public CallToggleRef(ElementNode elementNode) {
        super(elementNode);
    }
}
