/*
 * Middle step of the chain from AttachmentCollection down to the text: the keyed child becomes
 * AttachmentHolder2, or null when absent.
 */
package app.messaging;

public final class AttachmentList2 extends ReactionEntry implements TextProviderWrapper {
    public AttachmentList2(ElementNode done) {
        super(done);
    }

    @Override
    public TextHolderProvider getTextHolderProvider() {
        var done = treeReader.getChildNode(-1399907075);
        return done != null ? new AttachmentHolder2(done) : null;
    }
}
