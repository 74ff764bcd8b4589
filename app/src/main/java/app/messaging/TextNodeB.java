/*
 * Same shape as TextNode8 on the archive side: the end cursor from a string field, whether a next
 * page exists from MessagingUiHelpers.hasFlag.
 */
package app.messaging;

public final class TextNodeB extends BaseModel2 implements ArchivePageInfo {

    @Override
    public String getEndCursor() {
        return node.getStringField(-77796550);
    }

    @Override
    public boolean hasNextPage() {
        return MessagingUiHelpers.hasFlag(this);
    }

    public TextNodeB(ElementNode node) {
        super(node);
    }
}
