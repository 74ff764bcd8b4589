/*
 * Entry to a chain of optional children that ends in a text string; the keyed child becomes
 * AttachmentList2, or null if missing.
 */
package app.messaging;

public final class AttachmentCollection extends ReactionEntry implements TextWrapperProvider {
    public AttachmentCollection(ElementNode done) {
        super(done);
    }

    @Override
    public TextProviderWrapper getTextProviderWrapper() {
        var done = treeReader.getChildNode(-2010378037);
        return done != null ? new AttachmentList2(done) : null;
    }
}
