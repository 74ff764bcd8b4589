/*
 * Text holder returned as a profile status, reading its text with MessengerUtils.getDisplayName.
 */
package app.messaging;

public final class TextHolderNodeD extends BaseModel2 implements TextHolderViewD {
    @Override
    public String getText() {
        return MessengerUtils.getDisplayName(this);
    }

    public TextHolderNodeD(ElementNode node) {
        super(node);
    }
}
