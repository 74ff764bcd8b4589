/*
 * Reads a single handle string from the node on each call.
 */
package app.messaging;

public final class HandleNode extends BaseModel2 implements HandleModel {
    public HandleNode(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final String getHandle() {
        return this.treeReader.getStringField(1565793390);
    }
}
