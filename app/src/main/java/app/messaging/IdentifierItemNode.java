/*
 * Like IdentifierNode, returns just an id through getIdValue; FlowGroupNode builds its item list
 * from this class.
 */
package app.messaging;

public final class IdentifierItemNode extends GraphQlTree implements IdentifierItemType {
    public IdentifierItemNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getId() {
        return getIdValue();
    }
}
