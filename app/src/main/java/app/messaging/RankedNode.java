/*
 * Wraps an element node and exposes its id and name, both read through ContinuationHelper.
 */
package app.messaging;

public final class RankedNode extends ReactionEntry implements RankedItem3 {
    @Override
    public String getId() {
        return ContinuationHelper.getId(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.getName(this);
    }

    public RankedNode(ElementNode elementNode) {
        super(elementNode);
    }
}
