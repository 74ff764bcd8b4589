/*
 * Wraps an element node and exposes its name, read by ContinuationHelper.getName.
 */
package app.messaging;

public final class NamedRef extends ReactionEntry implements NameHolder11 {
    @Override
    public String getName() {
        return ContinuationHelper.getName(this);
    }

    public NamedRef(ElementNode elementNode) {
        super(elementNode);
    }
}
