/*
 * ActionHolder8 view of an ElementNode whose getMedia always builds a new StoryCard2 from
 * MessagingHelpers2.getNonNullChild.
 */
package app.messaging;

public final class MediaRef6 extends NodeModel implements ActionHolder8 {
    @Override
    public NoteSource getMedia() {
        return new StoryCard2(MessagingHelpers2.getNonNullChild(this.node, 1184714143));
    }

    public MediaRef6(ElementNode elementNode) {
        super(elementNode);
    }
}
