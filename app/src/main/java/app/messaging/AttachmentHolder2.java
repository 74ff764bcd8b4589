/*
 * Last wrapping step before the text: the keyed child becomes AttachmentNode3, or null when the
 * child is absent.
 */
package app.messaging;

public final class AttachmentHolder2 extends ReactionEntry implements TextHolderProvider {
    public AttachmentHolder2(ElementNode done) {
        super(done);
    }

    public TextHolder getTextSource() {
        var done = treeReader.getChildNode(-1377881982);
        return done != null ? new AttachmentNode3(done) : null;
    }

    @Override
    public TextHolder getTextHolder() {
        return getTextSource();
    }
}
