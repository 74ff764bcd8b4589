/*
 * Reads a link URL from a keyed string field and delegates the external check to
 * MessagingUiHelpers.hasFlag with this model.
 */
package app.messaging;

public final class InboxLink extends BaseModel2 implements InboxLinkNode {
    @Override
    public String getUrl() {
        return this.treeReader.getString(-77796550);
    }

    @Override
    public boolean isExternal() {
        return MessagingUiHelpers.hasFlag(this);
    }

    public InboxLink(ElementNode treeReader) {
        super(treeReader);
    }
}
