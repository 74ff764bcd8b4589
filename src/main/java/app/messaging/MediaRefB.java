/*
 * ActionHolderBeta view of an ElementNode whose getMediaItem always builds a new StoryCard2 from
 * MessagingHelpers2.getNonNullChild.
 */
package app.messaging;

public final class MediaRefB extends NodeModel implements ActionHolderBeta {
    @Override
    public NoteSource getMediaItem() {
        return new StoryCard2(MessagingHelpers2.getNonNullChild(this.node, 1184714143));
    }

    public MediaRefB(ElementNode elementNode) {
        super(elementNode);
    }
}
