/*
 * Gives a PageInfoNodeList view of its keyed node, or null when that node is absent; reached
 * through OptionalNodeLink.
 */
package app.messaging;

public final class OptionNode extends BaseModel2 implements OptionProvider {
    @Override
    public PageInfoList getOption() {
        ElementNode node = delegate.getNode(5288931);
        return node != null ? new PageInfoNodeList(node) : null;
    }

    public OptionNode(ElementNode node) {
        super(node);
    }
}
