/*
 * Text holder returned as a song's album; its text comes from MessengerUtils.getDisplayName.
 */
package app.messaging;

public final class TextHolderNodeB extends BaseModel2 implements TextHolderViewB {
    @Override
    public String getText() {
        return MessengerUtils.getDisplayName(this);
    }

    public TextHolderNodeB(ElementNode node) {
        super(node);
    }
}
