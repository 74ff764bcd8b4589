/*
 * Follows the node that ModelHelper.getLinkedNode links from this model and views it as an
 * OptionNode, or returns null when nothing is linked.
 */
package app.messaging;

public final class OptionalNodeLink extends BaseModel2 implements OptionWrapperProvider {
    @Override
    public OptionProvider getOptionProvider() {
        ElementNode node = ModelHelper.getLinkedNode(this);
        return node != null ? new OptionNode(node) : null;
    }

    public OptionalNodeLink(ElementNode node) {
        super(node);
    }
}
