/*
 * Same shape as TextNode8 on the archive side: text from a string field, active state from
 * MessagingUiHelpers.hasFlag.
 */
package app.messaging;

public final class TextNodeB extends BaseModel2 implements ArchivePageInfo {

    @Override
    public String getText() {
        return node.getStringField(-77796550);
    }

    @Override
    public boolean isActive() {
        return MessagingUiHelpers.hasFlag(this);
    }

    public TextNodeB(ElementNode node) {
        super(node);
    }
}
