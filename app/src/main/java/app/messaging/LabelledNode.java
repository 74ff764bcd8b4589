/*
 * Exposes a string label read by key and a name obtained from ContinuationHelper.readName, which
 * receives this wrapper itself.
 */
package app.messaging;

public final class LabelledNode extends BaseModel2 implements LabelledNodeApi {
    @Override
    public String getLabel() {
        return node.getStringValue(178029014);
    }

    @Override
    public String getName() {
        return ContinuationHelper.readName(this);
    }

    public LabelledNode(ElementNode elementNode) {
        super(elementNode);
    }
}
