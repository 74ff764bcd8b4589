/*
 * Wraps StoryAttachment's external-link node. The ExternalUrl child, found by type name plus a
 * constant, is returned as a LabelHolder6, or null when it is absent.
 */
package app.messaging;

public final class ExternalLinkHolder extends BaseModel2 implements ExternalLinkSource {
    @Override
    public LabelSource2 getExternalUrl() {
        ElementNode namedObjectField = tree.getNamedObjectField("ExternalUrl", 514783620);
        if (namedObjectField != null) {
            return new LabelHolder6(namedObjectField);
        }
        return null;
    }

    public ExternalLinkHolder(ElementNode node) {
        super(node);
    }
}
