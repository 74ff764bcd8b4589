/*
 * Wraps a section id node, and getId delegates to ContinuationHelper.readId.
 */
package app.messaging;

public final class SectionIdNode extends ReactionEntry implements IdSource {
    public SectionIdNode(ElementNode node) {
        super(node);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }
}
