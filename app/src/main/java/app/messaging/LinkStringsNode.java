/*
 * Reads three string fields of a link image node by field id.
 */
package app.messaging;

public final class LinkStringsNode extends BaseModel2 implements LinkStrings {
    @Override
    public String getHeadline() {
        return tree.getStringField(-977548352);
    }

    @Override
    public String getDescription() {
        // Shares its field id with StringFieldsNode2.getValue, just as the footer shares its id
        // with getHint.
        return tree.getStringField(-1937323901);
    }

    @Override
    public String getFooter() {
        return tree.getStringField(-1698851154);
    }

    public LinkStringsNode(ElementNode node) {
        super(node);
    }
}
