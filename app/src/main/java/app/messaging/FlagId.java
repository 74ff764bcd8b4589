/*
 * Wraps a node, and its id getter delegates to ContinuationHelper.readId.
 */
package app.messaging;

public final class FlagId extends ReactionEntry implements IdHolder3 {
    public FlagId(ElementNode node) {
        super(node);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }
}
