/*
 * View with no state of its own; getTypeName returns MessengerUtils.getDisplayName for this node.
 */
package app.messaging;

public final class FileHolderNode extends BaseModel2 implements app.messaging.FileHolderNodeApi {
    @Override
    public String getTypeName() {
        return MessengerUtils.getDisplayName(this);
    }

    public FileHolderNode(ElementNode n) {
        super(n);
    }
}
