/*
 * Wraps an element node and exposes its name, read by the shared ContinuationHelper.
 */
package app.messaging;

public final class NamedLinkRef extends ReactionEntry implements TitleNameHolder {
    @Override
    public String getName() {
        return ContinuationHelper.getName(this);
    }

    public NamedLinkRef(ElementNode elementNode) {
        super(elementNode);
    }
}
