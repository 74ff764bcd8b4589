/*
 * Wraps an element node and exposes its name through the shared ContinuationHelper reader.
 */
package app.messaging;

public final class NamedItem3 extends ReactionEntry implements NameProvider6 {
    @Override
    public String getName() {
        return ContinuationHelper.getName(this);
    }

    public NamedItem3(ElementNode elementNode) {
        super(elementNode);
    }
}
