/*
 * Wraps an element node and exposes its id through ContinuationHelper.getId.
 */
package app.messaging;

public final class TagNode3 extends ReactionEntry implements IdHolderProvider {
    @Override
    public String getId() {
        return ContinuationHelper.getId(this);
    }

    public TagNode3(ElementNode elementNode) {
        super(elementNode);
    }
}
