/*
 * ActionHolderGamma view of an ElementNode whose getMediaBody always builds a new StoryCard2 from
 * MessagingHelpers2.getNonNullChild.
 */
package app.messaging;

public final class MediaRefC extends NodeModel implements ActionHolderGamma {
    @Override
    public NoteSource getMediaBody() {
        return new StoryCard2(MessagingHelpers2.getNonNullChild(this.node, 1184714143));
    }

    public MediaRefC(ElementNode elementNode) {
        super(elementNode);
    }
}
