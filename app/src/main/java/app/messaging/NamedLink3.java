/*
 * Wraps an element node and exposes its name through ContinuationHelper.getName.
 */
package app.messaging;

public final class NamedLink3 extends ReactionEntry implements TitleNameProvider {
    @Override
    public String getName() {
        return ContinuationHelper.getName(this);
    }

    public NamedLink3(ElementNode elementNode) {
        super(elementNode);
    }
}
