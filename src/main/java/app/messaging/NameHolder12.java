/*
 * Uses ElementNode.getNodeFrom on this model to find its child and wraps it as NameNode9, or
 * returns null when there is none.
 */
package app.messaging;

public final class NameHolder12 extends BaseModel2 implements NameHolderModel {
    public NameHolder12(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final StatusHolder7 getNameData() {
        ElementNode nodeFrom = ElementNode.getNodeFrom(this);
        if (nodeFrom != null) {
            return new NameNode9(nodeFrom);
        }
        return null;
    }
}
